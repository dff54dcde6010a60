/*
 * Drives a push-to-talk voice command screen: holding the record button captures a timestamped WAV
 * file through AudioUtil, and on release the recording is cancelled or finished depending on how
 * far the finger slid. A finished recording is uploaded through the presenter and played back. The
 * title bar's right button does the same with a sample clip copied from assets into the voice
 * cache. The presenter reports back through the contract callbacks: a recognised command string
 * triggers an air-conditioning request, and a success code shows a timed message dialog and posts
 * an event asking for data to be queried. initData must run before initView, since only initData
 * creates the AudioUtil that initView configures.
 */
package com.obnonex.cmp.business.voicecommand;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.FileUtils;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.voice_common.AudioUtil;
import com.obnonex.cmp.voice_common.VoicePlayer;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class VoiceCommandActivity extends MVPBaseActivity<VoiceCommandContract.View, VoiceCommandPresenter>
        implements VoiceCommandContract.View, View.OnTouchListener {

    /**
     * Filled by the ButterKnife call in createContentLayout and null until then.
     */
    @BindView(R.id.avc_voiceDecibel)
    ImageView avcVoiceDecibel;
    @BindView(R.id.avc_commandDescription)
    TextView avcCommandDescription;
    @BindView(R.id.avc_touchToRecord)
    TextView avcTouchToRecord;

    /**
     * Created in initData; the listener set in initView receives its volume levels and finished
     * file paths.
     */
    AudioUtil audioUtil;
    private FunctionDialog functionDialog;
    /**
     * Holds only the most recently created player, which onDestroy releases.
     */
    VoicePlayer voicePlayer;

    @Override
    public void initData() {

        readAssets();
        functionDialog = FunctionDialog.create(this);
        audioUtil = new AudioUtil();
    }

    // Copies the bundled sample command audio into the voice cache if it is missing or empty
    void readAssets() {

        String filePath = FileUtils.DIRECTORY_VOICE_CACHE + "hvac_07_ac_on.wav";
        File file = new File(filePath);
        // A zero-length file is treated as missing, so a copy that wrote nothing is redone on the
        // next start.
        if (file.exists() && file.length() != 0) {
            return;
        }
        try {
            InputStream in = getAssets().open("hvac_07_ac_on.wav");

            FileOutputStream fout = new FileOutputStream(filePath);
            // Copies in 1024-byte chunks until read returns -1 at end of stream; len bounds each
            // write, so a final partial chunk writes no stale bytes.
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = in.read(buff)) != -1) {
                fout.write(buff, 0, len);
            }
            fout.flush();
            in.close();
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {

        setContentLayout(R.layout.act_voice_command);
        // Must follow setContentLayout so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        audioUtil.startRecord("test.wav");
        audioUtil.cancelRecord();

        getTitleBar().setTitleText(R.string.voice_control);
        getTitleBar().setText("ac_on", 103);
        // Replays the sample clip that readAssets placed in the cache and uploads that same file
        // through the presenter.
        getTitleBar().getRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voicePlayer = new VoicePlayer(VoiceCommandActivity.this,
                        FileUtils.DIRECTORY_VOICE_CACHE + "hvac_07_ac_on.wav");
                voicePlayer.play();

                mvpPresenter.uploadVoiceFile(FileUtils.DIRECTORY_VOICE_CACHE + "hvac_07_ac_on.wav");
            }
        });
        //长按监听
        avcTouchToRecord.setOnTouchListener(this);
        audioUtil.setAudioListene(new AudioUtil.AudioListener() {
            @Override
            public void onRecordFinish(String filePath) {

                // Resets the meter to its quiet image before the finished file is uploaded and
                // played back.
                avcVoiceDecibel.setImageResource(volumes[0]);
                mvpPresenter.uploadVoiceFile(filePath);

                voicePlayer = new VoicePlayer(VoiceCommandActivity.this, filePath);
                voicePlayer.play();
            }

            @Override
            public void updateVolumeLevel(int level) {
                LogUtils.printDebug("volume:" + level);
                // Only levels 0 to 7 index the eight-entry volumes array; a level of 8 or -1
                // leaves the current image unchanged instead of throwing.
                if (level >= 0 && level < 8) {
                    avcVoiceDecibel.setImageResource(volumes[level]);
                }
            }
        });
    }

    @Override
    public void onTrueCompanyTranslate(String str, String msg) {

        // The raw result and message are shown even when no command matches.
        avcCommandDescription.setText("Identify command:" + str + ", msg:" + msg);
        if (Verifier.isNotNUll(str)) {
            // Only "ac_on" and "ac_off" send a vehicle request and open a loading dialog; any
            // other string changes nothing further.
            switch (str) {
                case "ac_on":
                    mvpPresenter.sendVehicleAcOn("0");
                    functionDialog.showLoading(findStringById(R.string.turn_ac_on));
                    break;
                case "ac_off":
                    mvpPresenter.sendVehicleAnOff("0");
                    functionDialog.showLoading(findStringById(R.string.turn_ac_off));
                    break;
                default:

                    break;
            }
        } else {
            functionDialog.showError(findStringById(R.string.failure));
        }
    }

    @Override
    public void onCommandPerformSuccess(int code) {

        // The title is always the success text; codes 201 and 202, and any unlisted code, leave
        // the message empty, while 303 and 404 pick the on or off text.
        String title = getString(R.string.success);
        String message = "";
        switch (code) {
            case VoiceCommandContract.CHECK_LOCK_ON:

                break;
            case VoiceCommandContract.CHECK_LOCK_OFF:

                break;
            case VoiceCommandContract.CHECK_AIR_ON:
                message =
                        getString(R.string.air_conditioner_has_been_turned_on);
                break;
            case VoiceCommandContract.CHECK_AIR_OFF:
                message = getString(R.string.air_conditioner_has_been_turned_off);
                break;
        }
        avcCommandDescription.setText(message);
        functionDialog.showMessage(title, message, getTime());
        // Posted after every success whatever the code, so subscribers can reload their stored
        // data.
        EventBus.getDefault().post(new MessageBinder("control.event.query.db.data"));
    }

    /**
     * Formats the current time day first with a 24-hour clock, using the shared sdf field.
     */
    private String getTime() {
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Initialised when the activity is constructed, so it is ready even though it is declared
     * after getTime.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    @Override
    public void onCommandPerformFailly(int code) {

        // Resets the prompt and shows a generic failure for any reported code.
        avcCommandDescription.setText(R.string.say_something);
        functionDialog.showError(findStringById(R.string.failure));
    }

    @Override
    public void onTaskStart() {

        // Paired with onTaskFinish, which dismisses the same progress indicator.
        showLoadingProgress();
        avcCommandDescription.setText("Upload...");
    }

    @Override
    public void onTaskFinish() {

        dismissLoadingProgress();
    }

    @Override
    public void onTaskFailly(String message) {
        avcCommandDescription.setText("Translate Failure :" + message);
    }


    //声道振幅大小

    int[] volumes = {R.mipmap.img_icon_decibel0
            , R.mipmap.img_icon_decibel1, R.mipmap.img_icon_decibel2, R.mipmap.img_icon_decibel3
            , R.mipmap.img_icon_decibel4, R.mipmap.img_icon_decibel5, R.mipmap.img_icon_decibel6
            , R.mipmap.img_icon_decibel7};

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Y is relative to the touched view, so sliding above it goes negative, and the absolute
        // value makes a drag more than one view height away, above or below, count as cancel. With
        // a height of 100, y = -150 gives 150 and cancels, while y = -40 gives 40 and keeps the
        // recording.
        float tY = Math.abs(event.getY());
        float mHeight = v.getMeasuredHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Each press records to a new file named by the current time in milliseconds, so
                // earlier recordings are not overwritten.
                String filePath = FileUtils.DIRECTORY_VOICE_CACHE + System.currentTimeMillis() + ".wav";
                audioUtil.startRecord(filePath);

                avcCommandDescription.setText(R.string.up_slide_cancel_send);
                avcTouchToRecord.setText(R.string.release_end_recording);

                break;
            case MotionEvent.ACTION_UP:

                // Released past the threshold the take is discarded; released within it, the take
                // is stopped and kept.
                if (tY > mHeight) {
                    audioUtil.cancelRecord();
                } else {
                    audioUtil.stopRecord();
                }
                avcCommandDescription.setText("");
                avcVoiceDecibel.setImageResource(volumes[0]);
                avcTouchToRecord.setText(R.string.touch_to_record);
                break;

            case MotionEvent.ACTION_MOVE:
                // Updates the hints live as the finger crosses the threshold, so they match what a
                // release at that point would do.
                if (tY > mHeight) {
                    avcCommandDescription.setText(R.string.release_cancel_send);
                    avcTouchToRecord.setText(R.string.touch_to_record);
                } else {
                    avcCommandDescription.setText(R.string.up_slide_cancel_send);
                    avcTouchToRecord.setText(R.string.release_end_recording);
                }

                break;
        }
        // Consuming every event, including DOWN, keeps the later MOVE and UP events coming to this
        // listener.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // voicePlayer is only set once a clip has been played, so it can still be null here.
        if (voicePlayer != null) {
            voicePlayer.releasePlayer();
        }
    }
}
