/*
 * Shows a titled screen with a horizontally scrolling list of two tip cards, each inflated once
 * from its own layout. createContentLayout sets the layout and binds the RecyclerView field.
 * initView then builds the card list and hands it to AdapterWeather. The adapter places each
 * ready-made card into a recycled container item instead of inflating content per position. The
 * presenter plays no part in what is shown.
 */
package com.obnonex.cmp.business.home_page.myprofile.cartips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.roewe.R;

import java.util.ArrayList;

public class CarTipsActivity extends MVPBaseActivity<CarTipsContract.View, CarTipsPresenter> implements CarTipsContract.View{

    /**
     * Filled by ButterKnife.bind in createContentLayout, so it is null before that call.
     */
    @BindView(R.id.recycler_weather)
    RecyclerView recyclerWeather;

    @Override
    public void createContentLayout(Bundle savedInstanceState) {

        setContentLayout(R.layout.activity_car_tips);
        // Must follow setContentLayout, because binding looks the RecyclerView up in the window's
        // view tree, and the lookup fails if the layout is not there yet.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        getTitleBar().setTitleText(R.string.text_car_tips);
        // Holds the finished card views in display order: index 0 is the hot card and index 1 the
        // storm card.
        ArrayList<View> list = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null root returns the card's own root view without attaching it, so the
        // adapter can later attach it to whichever container shows it.
        list.add(inflater.inflate(R.layout.view_car_tips_hot, null, false));
        list.add(inflater.inflate(R.layout.view_car_tips_storm, null, false));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The horizontal orientation makes the cards scroll sideways, one after another.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerWeather.setLayoutManager(layoutManager);
        // The adapter keeps this same list, so getItemCount is 2 here.
        AdapterWeather adapterWeather = new AdapterWeather(this, list);
        recyclerWeather.setAdapter(adapterWeather);
    }

    /**
     * Empty, because the cards come only from layouts and need no loaded data.
     */
    @Override
    public void initData() {

    }

    /**
     * Adapts a list of already built views: each item is an empty container, and binding moves the
     * view for that position into it.
     */
    static class AdapterWeather extends RecyclerView.Adapter<AdapterWeather.ViewHolder>{

        private Context context;
        private ArrayList<View> data;
        public AdapterWeather(Context context, ArrayList<View> data){

            this.context = context;
            this.data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            // Every position uses this same container layout; the content is added later in
            // onBindViewHolder.
            View view = LayoutInflater.from(context).inflate(R.layout.item_car_tips, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {

            View view = data.get(position);
            // Clears the card this recycled holder showed for an earlier position before it takes
            // the new one.
            viewHolder.relativeContainer.removeAllViews();
            // A view can have only one parent, and addView throws if it already has one. For
            // example, card 0 may still sit in holder A's container when holder B is bound to
            // position 0, so it is detached from A first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            viewHolder.relativeContainer.addView(view);
        }

        @Override
        public int getItemCount() {

            // Sizes the list from the given views; an empty list shows no items.
            return data.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder{

            RelativeLayout relativeContainer;

            public ViewHolder(View itemView){

                super(itemView);
                // Looked up on each created item view, and reused on every bind of this holder.
                relativeContainer = itemView.findViewById(R.id.relative_container);
            }
        }
    }
}
