/*
 * Shows and edits the user's nickname, birthday, gender, emergency contact and email. initView
 * asks the presenter to load the stored profile, which comes back through onShowData to fill the
 * fields; taps on birthday or gender open a date picker or popup that write straight into them.
 * Saving checks the network, then compares the form with the first stored UserInfoDb row and
 * either closes at once when nothing differs or hands an MPUserInfoUpdateReq to the presenter,
 * whose callbacks toggle the loading indicator and, on success, post a refresh event and close.
 * Birthdays are stored as yyyyMMdd and shown as dd-MM-yyyy.
 */
package com.obnonex.cmp.business.home_page.myprofile.myinformation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rg.function.utils.Verifier;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.common.NetworkConnectStatus;
import com.obnonex.cmp.common.ParamsLegal;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.contract_entity.MessageBinder;
import com.obnonex.cmp.contract_entity.MyInformationEntity;
import com.obnonex.cmp.customview.ClearEditText;
import com.obnonex.cmp.customview.FunctionDialog;
import com.obnonex.cmp.database.DBEntity.UserInfoDb;
import com.obnonex.roewe.R;
import com.obnonex.roewe.v1.utils.CustomDatePicker;
import com.obnonex.roewe.widgets.CustomPopupWindow;
import com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.login.MPUserInfoUpdateReq;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * 类描述： 我的个人信息
 */
public class MyInformationActivity extends MVPBaseActivity<MyInformationContract.View, MyInformationPresenter>
        implements MyInformationContract.View {
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.amin_nickName)
    ClearEditText aminNickName;
    @BindView(R.id.amin_Birthday)
    TextView aminBirthday;
    @BindView(R.id.amin_gender)
    TextView aminGender;
    @BindView(R.id.amin_emergencyContact)
    ClearEditText aminEmergencyContact;
    @BindView(R.id.amin_save)
    TextView aminSave;
    /**
     * Last formatted birthday: dd-MM-yyyy after onShowData, or yyyy/MM/dd after the picker opens
     * with a known birthday.
     */
    private String bufferBirthday;
    /**
     * Raw birthday used to preselect the picker: the stored yyyyMMdd text, or the picker's own
     * result after a selection; both give yyyyMMdd in their first eight characters once slashes
     * are removed.
     */
    private String birthday;
    private FunctionDialog functionDialog;
    @BindView(R.id.arvbn_email)
    ClearEditText arvbnEmail;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        // Set Layout
        setContentLayout(R.layout.act_my_informatin_new);
        // Binding must follow setContentLayout, because the binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * The presenter reads the local database synchronously, so the fields are already filled when
     * initView returns.
     */
    @Override
    public void initView() {
        //Setting title
        getTitleBar().setTitleText(R.string.my_information);
        getTitleBar().getRightBtn().setVisibility(View.GONE);
        functionDialog = FunctionDialog.create(this);
        //Load the stored user information
        mvpPresenter.queryData();
        initMoveKeyBoard();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.amin_nickName, R.id.amin_Birthday, R.id.amin_gender, R.id.amin_emergencyContact, R.id.amin_save,
            R.id.arvbn_email})
    public void onViewClicked(View view) {
        // Nickname, emergency contact and email taps do nothing here because those fields are
        // edited in place; only birthday, gender and save have actions.
        switch (view.getId()) {
            case R.id.amin_nickName:
                break;
            case R.id.amin_Birthday:
                initTimePicker();
                break;
            case R.id.amin_gender:
                setGenderPopWindow();
                break;
            case R.id.amin_emergencyContact:
                break;
            case R.id.arvbn_email:
                break;
            // Connectivity is checked before any comparison, so offline even an unchanged form
            // stays open with a warning.
            case R.id.amin_save:
                //Judge network connectivity
                if (!NetworkConnectStatus.isNetworkConnected(this)) {
                    ToastFlash.showWarning(R.string.network_abnormal);
                    return;
                }
                //Clear the gender text when it is empty
                if (TextUtils.isEmpty(aminGender.getText().toString()))
                    aminGender.setText("");
                saveData();
                break;
        }
    }

    /**
     * Date select
     */
    private void initTimePicker() {
        // The selectable range runs from 100 years back to 18 years back, both formatted as
        // yyyy/MM/dd HH:mm; opened in year Y, the range is year Y-100 to year Y-18.
        Date date = new Date(System.currentTimeMillis());
        final Calendar calendar18 = Calendar.getInstance();
        calendar18.setTime(date);
        calendar18.add(Calendar.YEAR, -18);
        Date date18 = calendar18.getTime();

        //The minimum time is the current time minus 100 years
        Calendar calendar100 = Calendar.getInstance();
        calendar100.setTime(date);
        calendar100.add(Calendar.YEAR, -100);
        Date date100 = calendar100.getTime();

        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        String endTime = format.format(date18);


        String beginTime = format.format(date100);

        CustomDatePicker customDatePicker = new CustomDatePicker(MyInformationActivity.this,
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) { // The callback settings are selected dates
                        // Expects a date part before a space with slash-separated year, month and
                        // day; the raw text is kept for the next opening while the label gets the
                        // parts reversed, so Y/M/D hh:mm becomes D-M-Y.
                        birthday = time;
                        String[] dateAndTime = birthday.split(" ");
                        String datePart = dateAndTime[0];
                        String[] dateFields = datePart.split("/");
                        StringBuffer endTime = new StringBuffer().append(dateFields[2]).append("-")
                                .append(dateFields[1]).append("-").append(dateFields[0]);
                        aminBirthday.setText(endTime.toString());
                    }
                }, beginTime, endTime);
        customDatePicker.showSpecificTime(false); // Whether to show time
        customDatePicker.setIsLoop(false); // set whether to cycle

        // The first eight digits after dropping slashes give year, month and day, so the picker
        // reopens at that day; without a birthday it opens at the latest allowed date, 18 years
        // back.
        if (birthday != null) {
            StringBuilder birthdayDigits = new StringBuilder(birthday.replace("/", ""));
            String year = birthdayDigits.substring(0, 4);
            String month = birthdayDigits.substring(4, 6);
            String day = birthdayDigits.substring(6, 8);
            StringBuffer stringBuffer = new StringBuffer();
            bufferBirthday = stringBuffer.append(year).append("/").append(month)
                    .append("/").append(day).toString();
            customDatePicker.show(bufferBirthday);       //Preselect the current birthday
        } else {
            customDatePicker.show(endTime.split(" ")[0]);
        }
    }

    /**
     * Save data methods
     */
    private void saveData() {

        // Every field is trimmed, so surrounding spaces alone never count as a change.
        String nickName = aminNickName.getText().toString().trim();
        // This local shadows the field: the label's dd-MM-yyyy parts [D, M, Y] are appended as Y,
        // M, D to match the stored yyyyMMdd order; it stays null when Verifier.isNotNUll rejects
        // the label.
        String birthday = null;
        if (Verifier.isNotNUll(aminBirthday.getText().toString().trim())) {
            StringBuffer buffer = new StringBuffer();
            String[] timeStrings = aminBirthday.getText().toString().trim().split("-");
            birthday = buffer.append(timeStrings[2]).append(timeStrings[1]).append(timeStrings[0]).toString();
        }
        String gender = aminGender.getText().toString().trim();
        String emergencyMobile = aminEmergencyContact.getText().toString().trim();
        String email = arvbnEmail.getText().toString().trim(); // 邮箱地址

        // Assumes a stored user row exists; its gender code becomes the same label the form shows
        // ("1" female, "0" male, else empty) so both compare as text.
        UserInfoDb userInfoDb = DataSupport.findFirst(UserInfoDb.class);
        String storedGender = "";
        if (TextUtils.equals("1", userInfoDb.getGender())) {
            storedGender = getString(R.string.female);
        } else if (TextUtils.equals("0", userInfoDb.getGender())) {
            storedGender = getString(R.string.male);
        }
        // A value Verifier.isNotNUll accepts but Verifier.isEmail rejects only shows a warning and
        // nothing is sent.
        if (Verifier.isNotNUll(email) && !Verifier.isEmail(email)) {
            ToastFlash.showWarning(R.string.invalid_email);
        } else {
            // When ParamsLegal.checkMyInformation rejects the emergency number, nothing more
            // happens here.
            if (ParamsLegal.checkMyInformation(emergencyMobile)) {
                // When all five values match the stored row, the screen reports success and closes
                // without sending any request.
                if (TextUtils.equals(userInfoDb.getNickName(), nickName) &&
                        TextUtils.equals(userInfoDb.getBirthday(), birthday) &&
                        TextUtils.equals(Verifier.existence(userInfoDb.getEmergencyMobile()), emergencyMobile) &&
                        TextUtils.equals(storedGender, gender) && TextUtils.equals(userInfoDb.getEmail(), email)) {
                    ToastFlash.showWarning(R.string.save_successfully);
                    finish();
                } else {
                    // Email is always sent; birthday and emergency number are added only when
                    // Verifier.isNotNUll accepts them.
                    MPUserInfoUpdateReq userInfoUpdateReq = new MPUserInfoUpdateReq();

                    userInfoUpdateReq.setEmail(email);
                    if (Verifier.isNotNUll(nickName)) {
                        userInfoUpdateReq.setNickName(nickName.getBytes());
                    } else {
                        // An empty nickname goes out as a single space, which the presenter turns
                        // back into an empty stored nickname.
                        userInfoUpdateReq.setNickName(" ".getBytes());
                    }
                    if (Verifier.isNotNUll(birthday)) {
                        userInfoUpdateReq.setBirthday(birthday);
                    }
                    if (Verifier.isNotNUll(gender)) {
                        // Labels map back to codes "0" for male and "1" for female; any other text
                        // leaves gender out of the request.
                        if (TextUtils.equals(gender, getString(R.string.male))) {
                            userInfoUpdateReq.setGender("0".getBytes());
                        } else if (TextUtils.equals(gender, getString(R.string.female))) {
                            userInfoUpdateReq.setGender("1".getBytes());
                        }
                    }

                    if (Verifier.isNotNUll(emergencyMobile)) {
                        userInfoUpdateReq.setEmergencyMobile(emergencyMobile);
                    }
                    // The request runs asynchronously; its callbacks drive onRequestStart,
                    // onResponseEnd and onResponseSuccess below.
                    mvpPresenter.userInfoUpdate(userInfoUpdateReq);
                }
            }
        }
    }

    /**
     * Request start
     */
    @Override
    public void onRequestStart() {
        showLoadingProgress();
    }

    /**
     * Request is over
     */
    @Override
    public void onResponseEnd() {
        dismissLoadingProgress();
    }

    /**
     * Request successfully
     */
    @Override
    public void onResponseSuccess() {
        ToastFlash.showSuccess(R.string.save_successfully);
        //Update my information, trigger eventbus, update display username on "My Profile"
        EventBus eventBus = EventBus.getDefault();
        MessageBinder messageBinder = new MessageBinder("myprofile.event.refreshusername");
        eventBus.post(messageBinder);
        finish();
    }

    /**
     * Initial display page data
     *
     * @param informationEntity
     */
    @Override
    public void onShowData(MyInformationEntity informationEntity) {
        // The field keeps stored yyyyMMdd text for the picker, while the label gets it reordered,
        // so digits YYYYMMDD become DD-MM-YYYY.
        birthday = informationEntity.getBirthday();
        if (birthday != null) {
            StringBuilder birthdayDigits = new StringBuilder(birthday);
            String year = birthdayDigits.substring(0, 4);
            String month = birthdayDigits.substring(4, 6);
            String day = birthdayDigits.substring(6, 8);
            StringBuffer stringBuffer = new StringBuffer();
            bufferBirthday = stringBuffer.append(day).append("-").append(month)
                    .append("-").append(year).toString();
        }

        // A nickname of exactly one space counts as none and shows the hint instead.
        if (" ".equals(informationEntity.getNickName())) {
            aminNickName.setHint(getString(R.string.enter_nickname));
        } else {
            aminNickName.setText(informationEntity.getNickName()); //Nick name
        }
        if (informationEntity.getEmail() == null || informationEntity.getEmail().equals("")) {
            arvbnEmail.setText("");
        } else {
            arvbnEmail.setText(informationEntity.getEmail());
        }
        // With no stored birthday, bufferBirthday keeps its earlier value, which on the first load
        // is null.
        aminBirthday.setText(bufferBirthday);
        // Codes other than "0" and "1" leave the gender label untouched.
        if (TextUtils.equals(informationEntity.getGender(), "0")) {
            aminGender.setText(R.string.male);
        } else if (TextUtils.equals(informationEntity.getGender(), "1")) {
            aminGender.setText(R.string.female);
        }
        aminEmergencyContact.setText(informationEntity.getEmergencyContact());
    }

    /**
     * Show gender popup
     */
    private void setGenderPopWindow() {
        // Each choice writes its label, the text saveData maps back to a code, and dismisses;
        // cancel dismisses without change.
        CustomPopupWindow window = new CustomPopupWindow(this, R.layout.list_gender, null);
        TextView male_tv = (TextView) window.getView(R.id.male_item_tv);
        TextView female_tv = (TextView) window.getView(R.id.female_item_tv);
        TextView cancel_tv = (TextView) window.getView(R.id.gender_cancel_tv);

        male_tv.setOnClickListener(v -> {
            aminGender.setText(R.string.male);
            window.dismiss();
        });
        female_tv.setOnClickListener(v -> {
            aminGender.setText(R.string.female);
            window.dismiss();
        });
        cancel_tv.setOnClickListener(v -> {
            window.dismiss();
        });
    }

    private void initMoveKeyBoard() {
    }

}
