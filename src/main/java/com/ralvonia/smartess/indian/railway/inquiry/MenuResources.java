/*
 * Two int compile-time constants with adjacent values, inlined into any class reading them.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

public final class MenuResources {
	public static final int menu_fare_detail=0x7f0d0000;
	public static final int menu_main=0x7f0d0001;
}
