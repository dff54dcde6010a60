/*
 * Base for the app's activities, wiring each one to a presenter, ButterKnife view binding,
 * EventBus and Wear ambient mode. onCreate records the activity on the application's shared
 * activity stack. setContentView(int) binds views, builds the presenter from the subclass's
 * createPresenter, registers with EventBus and attaches the presenter, and onDestroy undoes the
 * last two. The shared stack lets onEventBinder and closeAll finish every tracked activity at
 * once; on a token-failure message onEventBinder then clears stored preferences and opens the
 * prompt screen with the message. Static helpers read available and total memory in kilobytes for
 * logging in onStart.
 */
package com.obnonex.roewe.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.wear.ambient.AmbientModeSupport;

import butterknife.ButterKnife;

import com.obnonex.cmp.message.MessageBinder;
import com.obnonex.roewe.v1.utils.AppUtils;
import com.obnonex.roewe.AppAplication;
import com.obnonex.roewe.event.EventMessage;
import com.obnonex.roewe.presenter.BasePresenterImpl;
import com.obnonex.roewe.presenter.BaseView;
import com.obnonex.roewe.ui.PromptAactivity;
import com.obnonex.roewe.v1.utils.SPUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends FragmentActivity
    implements AmbientModeSupport.AmbientCallbackProvider {
    /**
     * Log tag taken from the runtime subclass, so each screen logs under its own simple class
     * name.
     */
    String TAG=getClass().getSimpleName();

    /**
     * Set in setContentView(int) and null until then, or for good if createPresenter returns null,
     * which is why each use below checks for null.
     */
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushing onto the application-wide stack is what lets onEventBinder and closeAll later
        // reach and finish this activity.
        AppAplication.getInstance().addActivitiesStack(this);
        // Enables Wear ambient mode; attach needs the activity to implement
        // AmbientCallbackProvider, which getAmbientCallback supplies.
        AmbientModeSupport.attach(this);
    }

    /**
     * 此方法中绑定butterKnife，如需自己另外绑定，可以重写该方法，不加此行代码
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        // Registration happens here rather than in onCreate, so only subclasses that call this
        // overload receive events; call it once per instance, since EventBus rejects registering
        // the same subscriber twice.
        EventBus.getDefault().register(this);
        if (mPresenter != null) {
            // The unchecked cast relies on the concrete subclass implementing V.
            mPresenter.attachView((V)this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, logging available memory from getmem_UNUSED
        // and total memory from getmem_TOLAL, both in kilobytes.
        Log. e(TAG, "onCreate:  可用内存"+getmem_UNUSED(this) );
        Log.e(TAG, "onCreate:总内存 "+getmem_TOLAL() );
    }

    /**
     * 获取现在可用内存
     * @param context
     * @return
     */
    public static long getmem_UNUSED(Context context) {
        long MEM_UNUSED;
        //初始化ActivityManager服务
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        //mi.availMem 为当前系统的可用内存
        //将获取的内存赋值
        MEM_UNUSED = mi.availMem / 1024;
        return MEM_UNUSED;

    }
    /**
     * Returns total RAM in kilobytes, read from the first line of /proc/meminfo, which the Linux
     * kernel writes as the MemTotal entry.
     */
    public static long getmem_TOLAL() {
        long mTotal;
        //获取内存
        String path = "/proc/meminfo";
        String content = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path), 8);
            String line;
            if ((line = br.readLine()) != null) {
                content = line;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //beginIndex
        int begin = content.indexOf(':');
        //endIndex
        int end = content.indexOf('k');
        //截取字符串信息
        content = content.substring(begin + 1, end).trim();
        mTotal = Integer.parseInt(content);
        return mTotal;
    }

    @Subscribe
    public void onEventBinder(MessageBinder binder) {
        if (binder!=null) {
            if (AppUtils.TOKEN_FAILURE.equals(binder.getDispatchKey())
                    && !AppAplication.getInstance().getActivitiesStack().empty()) {
                // Read before the activities are finished so it can be handed on to the prompt
                // screen.
                String message = binder.getMessage();
                // Pops until empty, so when the same event reaches the other registered activities
                // in turn, their emptiness check fails and they skip this branch.
                while (!AppAplication.getInstance().getActivitiesStack().empty()) {
                    Activity activity = AppAplication.getInstance().getActivitiesStack().pop();
                    // Null entries and activities already finishing are passed over rather than
                    // finished again.
                    if (activity !=null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                Intent intent=new Intent(this, PromptAactivity.class);
                intent.putExtra("key_type",1002);
                intent.putExtra("message",message);
                SPUtils.getInstance().clear();
                startActivity(intent);
            }
        }
    }

    /**
     * Same popping loop as onEventBinder but without starting any screen; it finishes every
     * tracked activity, including this one if it is on the stack.
     */
    protected void closeAll(){
        while (!AppAplication.getInstance().getActivitiesStack().empty()) {
            Activity activity = AppAplication.getInstance().getActivitiesStack().pop();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Subscribe
    public void onEvent(EventMessage msg) {

    }

    /**
     * 实例化presenter
     */
    protected abstract T createPresenter();

    /**
     * Detaches the presenter and unregisters from EventBus, undoing the setup done in
     * setContentView(int).
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns a fresh callback on each call whose overrides only defer to the default
     * AmbientCallback, so ambient transitions change nothing on screen here.
     */
    @Override
    public AmbientModeSupport.AmbientCallback getAmbientCallback() {
        return new AmbientModeSupport.AmbientCallback() {
            @Override
            public void onEnterAmbient(Bundle ambientDetails) {
                super.onEnterAmbient(ambientDetails);
            }

            @Override
            public void onUpdateAmbient() {
                super.onUpdateAmbient();
            }

            @Override
            public void onExitAmbient() {
                super.onExitAmbient();
            }

            @Override
            public void onAmbientOffloadInvalidated() {
                super.onAmbientOffloadInvalidated();
            }
        };
    }

}
