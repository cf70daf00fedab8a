/* Stand-in for the GDT ad SDK's banner listener (the SDK is not served). */
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
	public abstract void onNoAD(int errorCode);

	public abstract void onADReceiv();

	public void onADClicked() {
	}
}
