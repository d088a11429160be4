package custom_font;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress view that CallJson shows while a request runs: setMessage, show and dismiss.
 */
public class ZProgressHUD extends ProgressDialog {
    public ZProgressHUD(Context context) {
        super(context);
        setCancelable(false);
    }
}
