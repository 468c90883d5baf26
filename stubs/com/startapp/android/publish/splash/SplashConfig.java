// Stand-in for the StartApp SDK: the look of a splash screen that the stand-in does not show.
package com.startapp.android.publish.splash;

public class SplashConfig {

	public enum Theme {
		OCEAN
	}

	public enum Orientation {
		PORTRAIT
	}

	public SplashConfig setTheme(Theme theme) {

		return this;
	}

	public SplashConfig setAppName(String appName) {

		return this;
	}

	public SplashConfig setLogo(int logo) {

		return this;
	}

	public SplashConfig setOrientation(Orientation orientation) {

		return this;
	}
}
