/*
 * Runs an app update check through the UpdataManager from getInstance and supplies its callbacks.
 * checkUpdate can show a progress dialog, then registers three listeners. The first closes that
 * dialog and copies version, download link, message and status from the server JSON onto the
 * manager. The second closes the screen and returns to HomeActivity. The third builds the forced
 * and optional update dialogs from the values the parser stored; both start UpdataService with the
 * stored link and version, and the forced one also exits on either button. The check starts only
 * after all listeners are set.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.baidu.navisdk.R;
import com.pelvofen.updata.manager.UpdataManager;
import com.pelvofen.updata.manager.service.UpdataService;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl{

	/**
	 * progressDialog decides whether the local spinner is shown and is also passed to the
	 * manager's own checkUpdate at the end.
	 */
	public static void checkUpdate(final Activity activity, boolean progressDialog) {
        final UpdataManager manager = UpdataManager.getInstance(activity);
        final Dialog dialog = DialogHelper.createDialog(activity);

        // The spinner is shown only on request, and it is closed only in the parse callback below.
        if (progressDialog && !dialog.isShowing()) dialog.show();

        manager.setParseInfoListener(new UpdataManager.ParseInfoListener() {
            @Override
            public void parseInfo(UpdataManager manager, String json) {
                // Dismissal goes through runOnUiThread because dialogs must be touched on the UI
                // thread. It comes before the null check, so the spinner closes even when no JSON
                // arrives.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    }
                });
                if (manager == null || json == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt yields 0 when return_code is missing or not numeric, so such a body
                    // counts as success. Example:
                    // {"return_code":0,"return_params":{"edition":"2.1"}} stores 2.1 as the
                    // current version.
                    if (jsonObject.optInt("return_code") == 0) {
                        jsonObject = jsonObject.optJSONObject("return_params");
                        // optString gives an empty string for any absent field, so missing values
                        // reach the manager as empty strings rather than null.
                        String version = jsonObject.optString("edition");
                        String url = jsonObject.optString("link");
                        String result = jsonObject.optString("content");
                        String satus=jsonObject.optString("is_update");
                        manager.setCurrentVersion(version);
                        manager.setDownloadUrl(url);
                        manager.setUpdateMessage(result);
                        manager.setStatus(satus);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // The current screen is finished first. For any screen other than HomeActivity, CLEAR_TOP
        // with SINGLE_TOP closes the activities above an existing HomeActivity and hands it the
        // intent, with exit set to true, through onNewIntent.
        manager.setExitListener(new UpdataManager.OnExitListener() {
            @Override
            public void onExit() {
                activity.finish();
                if (activity.getClass() != HomeActivity.class) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("exit", true);
                    activity.startActivity(intent);
                }
            }
        });

        manager.setDialogListener(new UpdataManager.OnDialogListener() {
            @Override
            public Dialog createForcedDialog(final Context context) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // The title resource is formatted with the current version as its argument.
                builder.setTitle(context.getString(R.string.nsdk_string_rg_meter, manager.getCurrentVersion()));
                builder.setMessage(manager.getUpdateMessage());
                builder.setPositiveButton(R.string.nsdk_string_rg_pick_end_point, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        manager.getExitListener().onExit();
                        // The url and version extras are the values the parse callback stored on
                        // the manager.
                        Intent updataService = new Intent(context, UpdataService.class);
                        updataService.putExtra("url", manager.getDownloadUrl());
                        updataService.putExtra("version", manager.getCurrentVersion());
                        context.startService(updataService);
                    }
                });
                builder.setNegativeButton(R.string.nsdk_string_route_plan_detail, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        manager.getExitListener().onExit();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            @Override
            public Dialog createOptionalDialog(final Context context) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.nsdk_string_rg_meter, manager.getCurrentVersion()));
                builder.setMessage(manager.getUpdateMessage());
                builder.setPositiveButton(R.string.nsdk_string_rg_pick_via_point, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent updataService = new Intent(context, UpdataService.class);
                        updataService.putExtra("url", manager.getDownloadUrl());
                        updataService.putExtra("version", manager.getCurrentVersion());
                        context.startService(updataService);
                    }
                });
                builder.setNegativeButton(R.string.nsdk_string_rg_menu_set_via_pt_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
        });
        // Called last so every listener above is in place before the manager starts its check.
        manager.checkUpdate(progressDialog);
    }
}
