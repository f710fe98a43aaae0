package com.ralvonia.smartess.indian.railway.inquiry;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
