// Stand-in for the pay SDK's order callback.
package net.umipay.android.interfaces;

import java.util.List;

public interface OrderReceiverListener {
	List onReceiveOrders(List newOrderList);
}
