// Stand-in for the pay SDK's order: its status is set when the stand-in makes it.
package net.umipay.android;

public class UmipayOrderInfo {
	private final int status;

	UmipayOrderInfo(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
