/*
 * Runnable that shows a long, vertically centred toast built from the toast_1 layout, with its
 * text set to the given message.
 */
package sk.garnorio.android.games.legendarypoker.ui2;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import sk.garnorio.android.games.legendarypoker.R;
import sk.garnorio.android.games.legendarypoker.manager.ResourcesManager;

final class ToastRunnable implements Runnable {
	final String message;

	ToastRunnable(String message) {
		this.message = message;
	}

	@Override
	public void run() {
		// The activity's toast_layout_root view is passed as parent: inflate attaches the layout
		// to it and returns it when it exists, and returns the new layout when it is null.
		View layout = ResourcesManager.getActivity().getLayoutInflater().inflate(R.layout.toast_1,
				ResourcesManager.getActivity().findViewById(R.id.toast_layout_root));

		TextView text = layout.findViewById(R.id.text);
		text.setText(message);

		Toast toast = new Toast(ResourcesManager.getActivity()
				.getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		// setView puts the inflated custom layout in place of the default toast view.
		toast.setView(layout);
		toast.show();
	}
}
