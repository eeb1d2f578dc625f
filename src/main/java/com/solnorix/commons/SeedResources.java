/*
 * Copies one raw resource identifier into a mutable static field.
 */
package com.solnorix.commons;

import com.solnorix.android.R;

public final class SeedResources {
	public static int seed_data = R.raw.seed_data;
}
