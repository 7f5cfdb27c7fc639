// Stand-in for the pay SDK's payment request: only the item's description is shown, so only it is kept.
package net.umipay.android;

public class UmiPaymentInfo {
	String desc;

	public void setServiceType(int serviceType) {
	}

	public void setPayMoney(int payMoney) {
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
