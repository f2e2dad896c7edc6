// Stand-in for the ads SDK's AdRequest, which no registry serves: it only holds the testing flag.
package com.google.ads;

public class AdRequest {

	private boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
