package com.rg.ui.basefragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.obnonex.roewe.R;
import com.rg.ui.baseactivity.TBaseActivity;
import com.rg.ui.baseexception.NotFindFGActivityException;

/**
 * Base fragment of the rg UI library; its host must be a TBaseActivity. onCreateView builds the
 * content container and calls onInitLayout, where subclasses call setContentLayout.
 */
public abstract class TBaseFragment extends Fragment {

    private View contentView;
    private FrameLayout contentLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof TBaseActivity)) {
            throw new IllegalStateException(new NotFindFGActivityException());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.tbase_fragment, container, false);
        contentLayout = contentView.findViewById(R.id.tbase_content);
        onInitLayout(savedInstanceState);
        return contentView;
    }

    public abstract void onInitLayout(Bundle savedInstanceState);

    public void setContentLayout(@LayoutRes int layoutResId) {
        contentLayout.removeAllViews();
        LayoutInflater.from(getActivity()).inflate(layoutResId, contentLayout, true);
    }

    /**
     * The fragment's view, holding the layout set by setContentLayout.
     */
    public View getContentView() {
        return contentView;
    }

    public TBaseActivity getTBaseActivity() {
        return (TBaseActivity) getActivity();
    }
}
