/*
 * Turns two names and today's day of month into a compatibility percentage string, so the same
 * pair can score differently on different days.
 */
package com.lordavia.valentinefingerprintlove.utils;

import java.util.Calendar;
import java.util.Locale;

public  class LoveCalculator {


    public static String Calculate(String nombre1, String nombre2) {

        int sumaTotal = 0;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String nombreCompleto = nombre1 + nombre2;
        // Upper-casing makes the sum ignore letter case.
        for (char c : nombreCompleto.toUpperCase(Locale.getDefault()).toCharArray()){
            sumaTotal+= c;
        }
        // Score depends on the character sum and the current day of the month
        sumaTotal = ((sumaTotal * (day * 2)) % 100);
        // Raise low scores
        if (sumaTotal <= 10) {
            // A remainder of 0 to 99 ends up between 60 and 100; e.g., sum 150 on day 14 gives
            // 4200 % 100 = 0, then 60.
            sumaTotal = sumaTotal + 60;
        }else if(sumaTotal > 10 && sumaTotal <= 50){
            sumaTotal = sumaTotal + 50;
        }else if (sumaTotal > 50 && sumaTotal < 60) {
            sumaTotal = sumaTotal + 10;
        }
        return Integer.toString(sumaTotal);
    }
}
