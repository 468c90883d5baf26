/*
 * Checks that LoveCalculator.Calculate returns a decimal string between 60 and 100 and returns the
 * same string on a second call. It runs over 26 × 26 name pairs, each varying one trailing
 * lower-case letter and one doubled upper-case letter.
 */
package com.lordavia.valentinefingerprintlove.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoveCalculatorTest {

	@Test
	public void scoreIsSixtyToHundredAndStable() {

		for (char a = 'a'; a <= 'z'; a++) {
			for (char b = 'A'; b <= 'Z'; b++) {
				String first = "Ann" + a;
				String second = "Bo" + b + b;
				int score = Integer.parseInt(LoveCalculator.Calculate(first, second));
				assertTrue(first + " " + second + " scored " + score, score >= 60 && score <= 100);
				assertEquals(Integer.toString(score), LoveCalculator.Calculate(first, second));
			}
		}
	}

	@Test
	public void upperCaseSumOfFiftiesScoresSixtyOnAnyDay() {

		// Five "a" against five "A" must give exactly the floor score of 60.
		assertEquals("60", LoveCalculator.Calculate("aaaaa", "AAAAA"));
	}
}
