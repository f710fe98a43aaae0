/*
 * Holds a single compile-time int constant, gtm_analytics, inlined by javac into classes reading
 * it.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

public final class XmlResources {
	public static final int gtm_analytics=0x7f050000;
}
