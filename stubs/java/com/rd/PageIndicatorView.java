// Stand-in for PageIndicatorView (com.rd, not served by any registry): a row of dots, one per
// page, with the selected page's dot filled; set on a ViewPager it follows the pager's page.
package com.rd;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    /** Where the filled dot is drawn, in dot positions (fractional while it moves). */
    private float drawnPosition;
    private AnimationType animationType = AnimationType.NONE;
    private long animationDuration = 350;
    private ValueAnimator animator;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.argb(0x80, 0xFF, 0xFF, 0xFF);
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Ignores attrs and defStyleAttr, so no XML attribute is read; the library reads its piv_
        // attributes, such as the count, radius and colours, here.
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            setSelected(Math.max(0, this.count - 1));
        }
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setAnimationType(AnimationType type) {
        animationType = type != null ? type : AnimationType.NONE;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = Math.max(0, duration);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** Follows the pager's page (and takes its page count when it has an adapter). */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            if (pager.getAdapter() != null) {
                setCount(pager.getAdapter().getCount());
            }
            setSelected(pager.getCurrentItem());
        }
    }

    /** Selects the page at once. */
    public void setSelected(int position) {
        if (animator != null) {
            animator.cancel();
        }
        selection = clamp(position);
        drawnPosition = selection;
        invalidate();
    }

    /** Selects the page, moving the dot there with the animation type. */
    public void setSelection(int position) {
        int target = clamp(position);
        // Every type but NONE slides the filled dot from its drawn place to the target; in the
        // library only SLIDE moves it like that, while types such as COLOR and SCALE change the
        // dot's colour or size.
        if (animationType == AnimationType.NONE || animationDuration == 0 || target == selection) {
            setSelected(target);
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        selection = target;
        animator = ValueAnimator.ofFloat(drawnPosition, target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawnPosition = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public int getSelection() {
        return selection;
    }

    private int clamp(int position) {
        return count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
    }

    private float radius() {
        // The radius is fixed at 3dp and the gap between dots at four radii; the library lets
        // attributes and setters change both.
        return 3 * getResources().getDisplayMetrics().density;
    }

    private float spacing() {
        return radius() * 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * spacing() + getPaddingLeft() + getPaddingRight());
        int height = (int) (radius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = (getWidth() - count * spacing()) / 2f + spacing() / 2f;
        paint.setColor(unselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * spacing(), cy, radius(), paint);
        }
        if (count > 0) {
            paint.setColor(selectedColor);
            canvas.drawCircle(left + drawnPosition * spacing(), cy, radius(), paint);
        }
    }
}
