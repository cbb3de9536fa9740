/*
 * Sends the user to a messaging app: openTelegram asks the PackageManager whether the package
 * named PACKAGE_TELEGRAM is installed and shows one of two confirmation dialogs. When it is
 * installed, accepting opens URL_SCHEMA_TELEGRAM_012 with an ACTION_VIEW intent; otherwise
 * accepting passes PACKAGE_TELEGRAM to StringUtils.Companion.goToUrl. In both dialogs the negative
 * button only dismisses. One shared instance is kept in the static telegramUtils field.
 */
package cat.gencat.mobi.gencatapp.presentation.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cat.gencat.mobi.gencatapp.R;

public class TelegramUtils {

    public static final String PACKAGE_TELEGRAM = "org.telegram.messenger";
    public static final String URL_SCHEMA_TELEGRAM_012 = "https://telegram.me/gencat012bot";
    /**
     * Public and static, so getInstance creates it on the first call and returns that same object
     * on later calls.
     */
    public static TelegramUtils telegramUtils;

    public static TelegramUtils getInstance() {
        if (telegramUtils == null) {
            telegramUtils = new TelegramUtils();
        }
        return telegramUtils;
    }

    public void openTelegram(Context context) {
        if (appInstalled(context)) {
            showAlertDialogInstalled(context);
        } else {
            showAlertDialogNotInstalled(context);
        }
    }

    /**
     * Reports installed when getPackageInfo returns; the NameNotFoundException it throws for a
     * package that is not present maps to false.
     */
    private boolean appInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean appInstalled;
        try {
            pm.getPackageInfo(PACKAGE_TELEGRAM, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }

        return appInstalled;
    }

    /**
     * The Context is captured by the accept listener so that the tap can start the view activity
     * later, after this method has returned.
     */
    private void showAlertDialogInstalled(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.home_telegram_dialog_title));
        builder.setMessage(context.getString(R.string.home_telegram_dialog_text))
                .setPositiveButton(context.getString(R.string.home_telegram_dialog_accept), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openTelegramInstalled(context);
                    }
                })
                .setNegativeButton(context.getString(R.string.home_telegram_dialog_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Shown when the package is missing; its accept button passes the package name, not the web
     * address, to goToUrl.
     */
    private void showAlertDialogNotInstalled(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.home_no_telegram_dialog_title));
        builder.setMessage(context.getString(R.string.home_no_telegram_dialog_text))
                .setPositiveButton(context.getString(R.string.home_no_telegram_dialog_accept), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        StringUtils.Companion.goToUrl(context, PACKAGE_TELEGRAM);
                    }
                })
                .setNegativeButton(context.getString(R.string.home_no_telegram_dialog_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Starts the view activity from the given Context; if no app handles the intent, startActivity
     * throws ActivityNotFoundException, which is not caught here.
     */
    private void openTelegramInstalled(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_SCHEMA_TELEGRAM_012)));
    }
}
