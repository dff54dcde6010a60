/*
 * Shows an update prompt built from an UpdateVersionInfo and hands the user's choice and any
 * download outcome to a VersionCallback. The constructor inflates the layout, fills the title,
 * description and buttons through initView, then computes the local APK path through
 * createDirectory. Clicks on the update button call the callback and dismiss the dialog unless the
 * update is mandatory. When a mandatory update hides the ignore button and back presses are not
 * handled, the dialog can only be closed from code. startLoadApkTak downloads to the computed path
 * and reports completion or failure before dismissing.
 */
package com.obnonex.cmp.customview.version_update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.obnonex.cmp.common.DensityUtil;
import com.obnonex.cmp.common.FileUtils;
import com.obnonex.roewe.R;

import java.io.File;
import java.math.BigDecimal;

public class UpdateVersionDialog extends Dialog implements android.view.View.OnClickListener {


    private Context context;
    /**
     * Fractions of the display size that show() applies to the window; at 1 the window spans the
     * full display in both directions.
     */
    private double flexX = 1;
    private double flexY = 1;
    private Button btnIgnore, btnUpdate;
    private LinearLayout singleLine;
    private TextView title;
    private UpdateVersionInfo mVersionBean;
    private VersionCallback versionCallback ;
    private EditText tvDescription;
    /**
     * Static, so every instance shares one path and the most recently constructed dialog's
     * createDirectory call decides where startLoadApkTak writes.
     */
    private static String fileSavePath;

    /**
     * setContentView must run before initView, because initView looks up views in that layout;
     * createDirectory runs last and needs only mVersionBean.
     */
    public UpdateVersionDialog(@NonNull Context context, @NonNull UpdateVersionInfo p , VersionCallback callback) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.mVersionBean = p;
        this.versionCallback = callback;
        setContentView(R.layout.dialog_update_version);
        initView(mVersionBean);
        createDirectory();
    }

    @NonNull
    public static UpdateVersionDialog create(@NonNull Context cxt,@NonNull UpdateVersionInfo p , VersionCallback callback) {
        return new UpdateVersionDialog(cxt, p , callback);
    }

    /**
     * Looks up the views, applies the asset font to the title, description and both buttons, and
     * hides the neutral button and second divider so at most two buttons remain.
     */
    private void initView(@NonNull UpdateVersionInfo bean) {
        Typeface   typeface =   Typeface.createFromAsset(context.getAssets(), "fonts/mg_regular.ttf");
        title = ( TextView) findViewById(R.id.tv_title);
        btnIgnore = (Button) findViewById(R.id.cancel_btn);
        btnUpdate =(Button) findViewById(R.id.confirm_btn);
        findViewById(R.id.neutral_btn).setVisibility(View.GONE);
        findViewById(R.id.second_line).setVisibility(View.GONE);
        tvDescription = (EditText) findViewById(R.id.et_description);
        singleLine = (LinearLayout) findViewById(R.id.single_line);
        btnIgnore.setText(R.string.ignore);
        btnUpdate.setText(R.string.update);
        btnIgnore.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        title.setTypeface(typeface);
        tvDescription.setTypeface(typeface);
        btnIgnore.setTypeface(typeface);
        btnUpdate.setTypeface(typeface);
        // One weight-1 params object is shared by both buttons, so when the ignore button is
        // visible the two split the row equally at 50dp high.
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context,50), 1);
        btnUpdate.setLayoutParams(params);
        tvDescription.setGravity(Gravity.LEFT);

        tvDescription.setPadding(DensityUtil.dip2px(context,10),0,
                DensityUtil.dip2px(context,10),0);
        tvDescription.setText(mVersionBean.getDescription());
        title.setText(getContext().getResources().getString(R.string.update_to)+mVersionBean.getNewVersionName());
        // A mandatory update hides the ignore button and its divider, leaving the update button as
        // the only way forward.
        if (bean.isMandatory()) {
            btnIgnore.setVisibility(View.GONE);
            singleLine.setVisibility(View.GONE);
        }else {
            btnIgnore.setLayoutParams(params);
            singleLine.setVisibility(View.VISIBLE);
            btnIgnore.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Returns false without calling the superclass, so the dialog never starts tracking key
     * presses and the back key does not cancel it.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Confirm always calls updateInGooglePlay; the dialog stays open for a mandatory update,
        // so the prompt remains until the app acts. Cancel only dismisses and calls no callback
        // method.
        if(v.getId() == R.id.confirm_btn){
            versionCallback.updateInGooglePlay();
            if (!mVersionBean.isMandatory()) {
                dismiss();
            }
        }else  if(v.getId() == R.id.cancel_btn){
            dismiss();
        }
    }

    /**
     * Builds the APK path as DIRECTORY_APK, project name, slash, then project name plus "-v" plus
     * version plus ".apk"; for project "app" and version "2.1" it is DIRECTORY_APK +
     * "app/app-v2.1.apk". Parent folders are created if absent.
     */
    private void createDirectory(){
        String pathParent= FileUtils.DIRECTORY_APK+mVersionBean.getProjectName()+"/";
        File parnerfile = new File(pathParent);
        if(!parnerfile.exists()) parnerfile.mkdirs();
        String filePath=pathParent+mVersionBean.getProjectName()+"-v"+mVersionBean.getNewVersionName()+".apk";
        File path = new File(filePath);
        if(!parnerfile.exists()) parnerfile.mkdir();
        fileSavePath=path.getPath();

    }

    /**
     * Starts a FileDownloader task from getApkLoadUrl into fileSavePath; only completed and error
     * do any work, the other callbacks are empty.
     */
    private void startLoadApkTak() {
        FileDownloader.getImpl().create(mVersionBean.getApkLoadUrl())
                .setPath(fileSavePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {}
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Fraction done, rounded to three decimals with half-even rounding: 512 of
                        // 2048 bytes gives 0.250. A totalBytes of 0 makes divide throw
                        // ArithmeticException.
                        double downSize = new BigDecimal(soFarBytes).divide(new BigDecimal(totalBytes), 3, BigDecimal.ROUND_HALF_EVEN).doubleValue();
                    }

                    @Override
                    protected void completed(@NonNull BaseDownloadTask task) {
                        versionCallback.onDownCompile(task.getPath());
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Passes the mandatory flag with the error so the callback can decide what
                        // to do, then closes the dialog.
                        versionCallback.onDownFaild(mVersionBean.isMandatory(),e);
                        dismiss();
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {}

                    @Override
                    protected void warn(BaseDownloadTask task) {}

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {}

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {}

                }).start();
    }



    /**
     * - ! show dialog
     */
    @Override
    public void show() {
        // Sizes the window from the display before super.show(): a 1080-pixel-wide display with
        // flexX 1 gives lp.width 1080. Height is set only when flexY is positive.
        Window window = getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = (int) (display.getWidth() * flexX);
        if (flexY > 0) {
            lp.height = (int) (display.getHeight() * flexY);
        }
        window.setAttributes(lp);
        super.show();
    }

    /**
     * This dialog calls updateInGooglePlay on confirm, and onDownCompile and onDownFaild from the
     * download listener.
     */
    public interface VersionCallback {
        void onDownCompile(String filePath);
        void onDownFaild(boolean isMandatory ,Throwable throwable);
        void exit();
        void onSkipUpdate();
        void updateInGooglePlay();
    }

}
