/*
 * Runs in-app coin purchases through the shared static billingHelper. initBilling creates the
 * helper and starts setup; a successful setup queries the inventory for every CoinPack SKU.
 * inventoryListener then stores store titles and prices in settings and consumes an owned purchase
 * left over from an earlier session. startPurchase launches the purchase flow with a device-hash
 * payload. purchaseListener checks the result and payload, sets PENDING_PURCHASE and starts
 * consumption, and consumeListener credits the wallet and informs the purchase dialog. Every
 * listener stops early when billingHelper is null, and the notify methods reach the dialog only
 * while the game scene is active and the dialog's c() returns true.
 */
package sk.garnorio.android.games.legendarypoker.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.android.games.legendarypoker.billing.BillingHelper;
import sk.garnorio.android.games.legendarypoker.billing.ConsumeFinishedListener;
import sk.garnorio.android.games.legendarypoker.billing.IabResult;
import sk.garnorio.android.games.legendarypoker.billing.Inventory;
import sk.garnorio.android.games.legendarypoker.billing.Purchase;
import sk.garnorio.android.games.legendarypoker.billing.PurchaseFinishedListener;
import sk.garnorio.android.games.legendarypoker.billing.QueryInventoryFinishedListener;
import sk.garnorio.android.games.legendarypoker.billing.SetupFinishedListener;
import sk.garnorio.android.games.legendarypoker.billing.SkuDetails;
import sk.garnorio.android.games.legendarypoker.data.PropertyKey;
import sk.garnorio.android.games.legendarypoker.popup.DialogState;
import sk.garnorio.android.games.legendarypoker.scene2.SceneType;
import sk.garnorio.android.games.legendarypoker.ui2.Logger;
import sk.garnorio.android.games.legendarypoker.ui2.PayloadVerifier;
import sk.garnorio.android.games.legendarypoker.ui2.ToastHelper;

/**
 * Handles billing process
 */
public class Billing {

	/** IabHelper instance */
	public static BillingHelper billingHelper;

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	static QueryInventoryFinishedListener inventoryListener = new QueryInventoryFinishedListener() {
		// Settings keep their earlier value for any pack whose title, trimmed, is shorter than 10
		// characters, or whose price is blank. A longer title is stored cut to its first 10
		// characters.
		@Override
		public void onInventoryQueried(IabResult result, Inventory inventory) {
			logBilling("Query inventory finished");
			if (billingHelper == null) {
				logBilling("IabHelper is null, exit gotInventoryFinishedListener");
				return;
			}
			// Is it a failure?
			if (result.isFailure()) {
				logBilling("Failed to query inventory: " + result);
				return;
			} else {
				logBilling("Query inventory was successful");
			}
			// update product titles and prices
			for (CoinPack pack : CoinPack.values()) {
				// The inventory may hold no details for a SKU, and a null result skips that pack
				// entirely.
				SkuDetails sku = inventory.getSkuDetails(pack.getSku());
				if (sku != null) {
					if (sku.getTitle() != null
							&& sku.getTitle().trim().length() >= 10) {
						ResourcesManager
								.getSettings()
								.setProperty(pack.getTitleRes(),
										sku.getTitle().substring(0, 10));
					}
					if (sku.getPrice() != null
							&& !sku.getPrice().trim().isEmpty()) {
						ResourcesManager.getSettings().setProperty(pack.getPriceRes(),
								sku.getPrice());
					}
				}
			}
			// Packs are checked in enum order, and only the first owned purchase is consumed. The
			// return ends this pass, so any other owned pack is handled only by a later query.
			for (CoinPack pack : CoinPack.values()) {
				Purchase purchase = inventory.getPurchase(pack.getSku());
				// Consume the purchase !
				if (purchase != null) {
					logBilling("Found purchase of " + pack.getCoins()
							+ " coins, consuming it...");
					// finish the running async operation before consuming
					billingHelper.endAsyncOperation();
					// The consume result arrives in consumeListener, which credits the coins for
					// this purchase.
					billingHelper.consumeAsync(purchase, consumeListener);
					return;
				}
			}
			logBilling("Initial inventory query finished;");
		}
	};

	// Called when consumption is complete
	static ConsumeFinishedListener consumeListener = new ConsumeFinishedListener() {

		// PENDING_PURCHASE is cleared first and set back to true only when the helper is null or
		// the consume result failed. A null purchase or a payload mismatch leaves it false.
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			logBilling("Consumption finished. Purchase: " + purchase
					+ ", result: " + result);

			ResourcesManager.getSettings().setBooleanProperty(PropertyKey.PENDING_PURCHASE,
					false);
			if (purchase == null) {
				logBilling("Parameter purchase is null in consuming listener");
				notifyPurchaseFailed("CFL_PUR_NUL 015");
			} else if (billingHelper == null) {
				logBilling("IabHelper is null, exit consumeFinishedListener");
				ResourcesManager.getSettings().setBooleanProperty(PropertyKey.PENDING_PURCHASE,
						true);
				notifyPurchaseFailed("CFL_BH_NUL 016");
			} else {
				// The credited amount comes from the pack matching the purchase SKU. An unknown
				// SKU gives 0, so nothing is added, yet the success notice still goes out with a
				// null pack.
				if (result.isSuccess() && verifyPayload(purchase)) {
					logBilling("Consumption successful. Provisioning...");
					// extract product
					CoinPack product = CoinPack.fromSku(purchase.getSku());
					final int amount = product != null ? product.getCoins() : 0;
					addToWallet(amount);
					notifyPurchaseSuccess(product);
					ToastHelper.showToast(amount
							+ " coins were added to your wallet.");

					logBilling(amount + " coins added to wallet");

				} else if (result.isSuccess() && !verifyPayload(purchase)) {
					// This branch runs when the consume succeeded but the payload check failed, so
					// no coins are credited.
					logBilling("Error while consuming: " + result);
					logBilling("DeveloperPayloadVerifi: " + verifyPayload(purchase));
					notifyPurchaseFailed("CFL_VDP_FAI 017");
				} else {
					// This branch runs when the consume result failed. The pending flag stays true
					// and a toast asks the user to check the network.
					logBilling("Error while consuming: " + result);
					logBilling("DeveloperPayloadVerifi: " + verifyPayload(purchase));
					ResourcesManager.getSettings().setBooleanProperty(PropertyKey.PENDING_PURCHASE,
							true);
					notifyPurchaseFailed("CFL_RES_!SUC 018");
					ToastHelper
							.showToast("You have pending purchase!\nCheck your network settings.");
				}
				logBilling("End consumption flow");
			}
		}
	};

	/**
	 * Response -1005 is tested before the generic failure check and split into an already-owned
	 * case, which shows the fatal dialog, and a cancelled case. After that come the failure,
	 * payload and unknown-SKU cases, each reporting its own code.
	 */
	private static PurchaseFinishedListener purchaseListener = new PurchaseFinishedListener() {

		@Override
		public void onPurchaseFinished(IabResult result, Purchase purchase) {
			logBilling("Purchase finished: " + result + ", purchase: "
					+ purchase);

			ResourcesManager.getSettings().setBooleanProperty(PropertyKey.PENDING_PURCHASE,
					false);
			// if we were disposed of in the meantime, quit.
			if (billingHelper == null) {
				logBilling("IabHelper is null, exit purchaseFinishedListener");
				notifyPurchaseFailed("PFL_BH_NUL 020");
			} else if (result.getResponse() == -1005) {
				if (result.isItemAlreadyOwned()) {
					logBilling("Purchase process failed because item already owned");
					notifyPurchaseFatal();
				} else {
					// user canceled the purchase
					logBilling("Purchase process was canceled by user");
					notifyPurchaseCancelled("PFL_USR_CAN 021");
				}
			} else if (result.isFailure()) {
				logBilling("Error purchasing: " + result);
				notifyPurchaseFailed("PFL_RES_FAI 022");
			} else if (!verifyPayload(purchase)) {
				logBilling("Error purchasing, Authenticity verification failed.");
				notifyPurchaseFailed("PFL_VDP_NOT 023");
			} else {
				// extract product
				CoinPack product = CoinPack.fromSku(purchase.getSku());
				if (product == null) {
					logBilling("Some incompatible product arrived. Sku: "
							+ purchase.getSku());
					notifyPurchaseFailed("PFL_PRD_NUL 024");
				} else {
					logBilling("Purchase of " + product.getCoins()
							+ " coins successful");
					// The flag is set before consumeAsync, so it stays true until consumeListener
					// resolves the purchase.
					ResourcesManager.getSettings()
							.setBooleanProperty(PropertyKey.PENDING_PURCHASE, true);
					// just consume purchased product
					logBilling("Starting consumption...");
					billingHelper.consumeAsync(purchase, consumeListener);
				}
			}
		}
	};

	/**
	 * The method refuses when the helper is null, which reports code 019, or when an async
	 * operation is already running, which shows only a toast. Otherwise the deviceHash payload
	 * travels with the purchase and is checked again by verifyPayload.
	 */
	public static void startPurchase(Activity activity, CoinPack coinPack) {
		logBilling("Buy " + coinPack.getCoins() + " coins clicked");
		if (billingHelper == null) {
			logBilling("IabHelper is null, operation declined");
			notifyPurchaseFailed("PUR_BH_NUL 019");
		} else if (billingHelper.isAsyncInProgress()) {
			logBilling("Another Async Operation is In Progress");
			ToastHelper
					.showToast("Purchase cancelled because another purchase is in progress.");
		} else {
			logBilling("Launching purchase flow for " + coinPack.getCoins()
					+ " coins");
			String payload = PayloadVerifier.deviceHash();
			billingHelper.launchPurchaseFlow(activity, coinPack.getSku(),
					873917, purchaseListener, payload);
		}
	}

	/**
	 * Initializes billing
	 */
	public static void initBilling(Context context) {
		// The method replaces the static helper. Setup and the inventory query then run one after
		// another through callbacks.
		logBilling("Start Billing Initialisation");
		String base64EncodedPublicKey = ResourcesManager
				.unscramble("JGHBJl>LAglseihG:y-@@QFH>?NCBS5?LIJD@eJCBSB?feUekPvaHj(Q4rBH_i2M:G(BesHGkDnNVH4?7vq-0r/2,NV/DyNNj4QN[ZhvMq:5riT85WnHc/{pL2Nox4T_NhWYH-vyl8AfYk2s>P2KXf>7Mth;u5@9Df2)fh,gSS*pR-`TEszTwCBmpp0J81,LR-SbdRwaS4K[(eUK86DG4XnL2o8GTQTsP0jD,LW1x-2COZJGLJF/b{>Bp2KFpH`TRSbvm2b{IJ/qxJVl1gXXqnh1d5Q`A/PxBTc24tqm*bTi55pdtC@mnXDRehuciDq/Ct1gVvgbictWAgkyanmw:PpkKhQYcR`1,Ri?kXvwmg`nGLPvm2HeW-DEelGjhGpsHOHDBS>@");
		// The field is assigned before startSetup, so the setup callback and the listeners it
		// triggers find a non-null helper.
		billingHelper = new BillingHelper(context, base64EncodedPublicKey);
		// enable debug logging
		billingHelper.enableDebugLogging(true, "BillingHelper");
		// Initial query-inventory
		logBilling("Starting Setup");
		billingHelper.startSetup(new SetupFinishedListener() {
			@Override
			public void onSetupFinished(IabResult result) {
				logBilling("Setup finished");
				// If setup fails, no inventory query runs. Titles and prices keep their stored
				// values and no leftover purchase is consumed.
				if (!result.isSuccess()) {
					// there was a problem setting up In-app Billing
					logBilling("Problem setting up In-app Billing: " + result);
					return;
				}

				if (billingHelper == null) {
					logBilling("IabHelper is null, exit setup");
					return;
				}

				logBilling("Setup successful, Querying inventory...");
				// The query covers every pack's SKU, which inventoryListener then looks up one by
				// one with getSkuDetails and getPurchase.
				List<String> skus = new ArrayList<String>();
				for (CoinPack pack : CoinPack.values()) {
					skus.add(pack.getSku());
				}
				billingHelper.queryInventoryAsync(true, skus, inventoryListener);
			}
		});

	}

	/**
	 * This method add purchased amount of money to wallet, follows database
	 * access
	 * 
	 * @param money
	 *            Purchased amount
	 */
	private static void addToWallet(final int money) {
		// The logged balance is worked out locally from the value read before
		// WalletManager.addToWallet. For example, a wallet of 2000 plus 3500 is logged as 5500.
		int wallet = ResourcesManager.getSettings().getIntProperty(PropertyKey.WALLET);
		logBilling("CurrentWallet: " + wallet);
		logBilling("Add to wallet: " + money);
		WalletManager.addToWallet(money);
		logBilling(money + " coins added to DB, current wallet state is: "
				+ (wallet + money));

		// set UI
		if (SceneType.SCENE_GAME == SceneManager.getSceneType()) {
			// update wallet balance
			if (Services.getMainScene() != null
					&& Services.getMainScene().getScoreLabel() != null) {
				// The on-screen labels are refreshed only while the game scene is active and the
				// objects exist. Other scenes get only the stored change.
				Services.getMainScene().getScoreLabel().refresh();
			}
			// update the purchase dialog scene's wallet stats
			if (Services.getPurchaseDialogScene() != null) {
				Services.getPurchaseDialogScene().updateCreditPanel();
			}
		}
	}

	/**
	 * Notifies user about successful purchase
	 */
	private static void notifyPurchaseSuccess(CoinPack coinPack) {
		// The success dialog is shown only under the same scene and c() guard as the failure
		// notices, and is skipped silently otherwise.
		if (SceneType.SCENE_GAME == SceneManager.getSceneType()
				&& Services.getPurchaseDialogScene() != null
				&& Services.getPurchaseDialogScene().c()) {
			Services.getPurchaseDialogScene().showPurchaseState(DialogState.PURCHASE_SUCCESSFUL,
					coinPack, null);
		}
	}

	/**
	 * Method for payload verification
	 * 
	 * @param purchase
	 *            Purchase to verify
	 * @return True in case of succesful verification
	 */
	private static boolean verifyPayload(Purchase purchase) {
		// A null purchase returns false without consulting PayloadVerifier.
		boolean ret = false;
		if (purchase != null) {
			// verify
			ret = PayloadVerifier.verifyPayload(purchase.getDeveloperPayload());
			logBilling("verifyDeveloperPayload = " + ret);
		}
		return ret;

	}

	/*
	 * Notifies fatal problem in billing process
	 */
	static void notifyPurchaseFatal() {
		// Used only for the already-owned response, and carries neither a pack nor a code.
		if (SceneType.SCENE_GAME == SceneManager.getSceneType()
				&& Services.getPurchaseDialogScene() != null
				&& Services.getPurchaseDialogScene().c()) {
			Services.getPurchaseDialogScene().showPurchaseState(DialogState.PURCHASE_FAILED_FATAL, null, null);
		}
	}

	/**
	 * Log message
	 * 
	 * @param text
	 *            Message content
	 */
	static void logBilling(String text) {
		// Every billing message goes out under the "Billing" tag.
		Logger.log("Billing", text);
	}


	/**
	 * Notifies user in case something went wrong
	 */
	static void notifyPurchaseFailed(String code) {
		// The short code shown in the dialog identifies which check failed, for example 023 for a
		// payload mismatch after purchase.
		if (SceneType.SCENE_GAME == SceneManager.getSceneType()
				&& Services.getPurchaseDialogScene() != null
				&& Services.getPurchaseDialogScene().c()) {
			Services.getPurchaseDialogScene().showPurchaseState(DialogState.PURCHASE_FAILED, null,
					code);
		}
	}

	/**
	 * Notify HUD about cancelled purchase
	 */
	static void notifyPurchaseCancelled(String code) {
		// Reached only from the cancel branch of purchaseListener.
		if (SceneType.SCENE_GAME == SceneManager.getSceneType()
				&& Services.getPurchaseDialogScene() != null
				&& Services.getPurchaseDialogScene().c()) {
			Services.getPurchaseDialogScene().showPurchaseState(DialogState.PURCHASE_CANCELLED, null,
					code);
		}
	}

}
