/*
 * Final class that declares no constants, fields or methods.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

public final class AppConstants
{
}
