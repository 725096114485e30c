/*
 * Draws a ring centred in the view. With no data it draws one grey full circle. Otherwise it draws
 * one arc per stat, clockwise from the top, each in that stat's own color. setData replaces the
 * list and invalidates so onDraw repaints.
 */
package com.prilania.new_record_bill_260601_1976.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prilania.new_record_bill_260601_1976.entitys.CategoryStatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形图：每个分类按占比画一段圆弧，颜色取自分类统计
 */
public class CircleChartView extends View {
    private static final int[] COLORS = {
            Color.parseColor("#FF7043"), Color.parseColor("#42A5F5"), Color.parseColor("#66BB6A"),
            Color.parseColor("#FFCA28"), Color.parseColor("#AB47BC")
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<CategoryStatEntity> data = new ArrayList<>();

    public CircleChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public static int[] getColors() {
        return COLORS;
    }

    public void setData(List<CategoryStatEntity> data) {
        // A null list becomes empty, which onDraw shows as the grey ring.
        this.data = data != null ? data : new ArrayList<>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 6f;
        paint.setStrokeWidth(stroke);
        // The rect is inset by half the stroke because a stroke is centred on its path. Example:
        // 300x200 gives size 200 and stroke 33.3, so the rect runs from (66.7, 16.7) to (233.3,
        // 183.3).
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        rect.set(left, top, left + size - stroke, top + size - stroke);
        if (data.isEmpty()) {
            paint.setColor(Color.LTGRAY);
            canvas.drawArc(rect, 0, 360, false, paint);
            return;
        }
        float start = -90f;
        for (CategoryStatEntity stat : data) {
            // Percentages are on a 0 to 100 scale, so 25 gives 90 degrees. If they do not total
            // 100, the ring shows a gap or overlapping arcs.
            float sweep = (float) (stat.getPercentage() * 3.6);
            paint.setColor(stat.getColor());
            canvas.drawArc(rect, start, sweep, false, paint);
            start += sweep;
        }
    }
}
