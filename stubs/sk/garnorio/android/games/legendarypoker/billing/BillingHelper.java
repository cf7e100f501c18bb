// Stand-in for the in-app billing service, which cannot be had here.
package sk.garnorio.android.games.legendarypoker.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

/**
 * Answers unpaid: setup succeeds, the inventory is empty and every purchase flow fails with
 * RESPONSE_BILLING_UNAVAILABLE. Only a test calling setAnswerPaid(true) makes a purchase flow
 * succeed. Every result is posted to the main looper, never delivered from inside the call.
 */
public class BillingHelper {

	/** Test switch: true makes purchase flows answer paid; nothing in the game sets it */
	private static boolean answerPaid = false;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** True from launchPurchaseFlow until its result is delivered or endAsyncOperation */
	private boolean asyncInProgress = false;

	private boolean debugLogging = false;
	private String debugTag = "BillingHelper";

	/**
	 * The key is not used: the stand-in makes no signature checks.
	 */
	public BillingHelper(Context context, String base64PublicKey) {
	}

	/**
	 * For tests only: true makes every later purchase flow answer paid, false (the default)
	 * unpaid.
	 */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	public void enableDebugLogging(boolean enable, String tag) {
		debugLogging = enable;
		debugTag = tag;
	}

	public void startSetup(final SetupFinishedListener listener) {
		logDebug("Setup");
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSetupFinished(new IabResult(IabResult.RESPONSE_OK,
						"Setup successful"));
			}
		});
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> skus,
			final QueryInventoryFinishedListener listener) {
		logDebug("Query inventory");
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onInventoryQueried(new IabResult(IabResult.RESPONSE_OK,
						"Inventory refresh successful"), new Inventory());
			}
		});
	}

	public boolean isAsyncInProgress() {
		return asyncInProgress;
	}

	public void endAsyncOperation() {
		asyncInProgress = false;
	}

	/**
	 * Marks an async operation in progress; the mark is cleared just before the result reaches
	 * the listener, so the listener may start the next operation.
	 */
	public void launchPurchaseFlow(Activity activity, final String sku, int requestCode,
			final PurchaseFinishedListener listener, final String developerPayload) {
		final boolean paid = answerPaid;
		logDebug("Purchase flow for " + sku + ", answering " + (paid ? "paid" : "unpaid"));
		asyncInProgress = true;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				asyncInProgress = false;
				if (paid) {
					listener.onPurchaseFinished(new IabResult(IabResult.RESPONSE_OK,
							"Success"), new Purchase(sku, developerPayload));
				} else {
					listener.onPurchaseFinished(new IabResult(
							IabResult.RESPONSE_BILLING_UNAVAILABLE,
							"Billing service unavailable"), null);
				}
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
		logDebug("Consume " + purchase);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onConsumeFinished(purchase, new IabResult(IabResult.RESPONSE_OK,
						"Successful consume"));
			}
		});
	}

	private void logDebug(String message) {
		if (debugLogging) {
			Log.d(debugTag, message);
		}
	}
}
