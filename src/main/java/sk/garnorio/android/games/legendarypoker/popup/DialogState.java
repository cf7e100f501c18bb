package sk.garnorio.android.games.legendarypoker.popup;

/**
 * Selects which popup the purchase dialog scene shows; PROCESSING is used while a purchase is underway.
 */
public enum DialogState {
    STATISTICS, NO_CREDIT, PROCESSING, PURCHASE_SUCCESSFUL, PURCHASE_FAILED, PURCHASE_FAILED_FATAL, PURCHASE_CANCELLED;
}
