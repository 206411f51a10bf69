/*
 * Feeds a RecyclerView calendar with a flat list of DateBean entries, each either a month header
 * row or a day cell. getItemViewType reads the bean's itemType, onCreateViewHolder inflates the
 * matching layout and wires a click listener, and onBindViewHolder styles each day from two bean
 * fields: itemState for the day box and signState for the band drawn behind it. The isBlue flag
 * picks between two color palettes and is read on every bind. The adapter holds the caller's list
 * by reference, so callers that change beans must notify the adapter themselves for rows to
 * redraw.
 */
package com.pelsanor.logistics.view.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.utils.CurrencyUtils;

import java.util.ArrayList;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, held by reference; its order is the display order, and positions passed
     * to the click callback index into it.
     */
    public ArrayList<DateBean> data;
    private final Context context;
    private OnRecyclerviewItemClick onRecyclerviewItemClick;
    /**
     * Chooses the palette for begin, end and in-range days; false uses the other set of colors.
     */
    private boolean isBlue;

    public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
        return onRecyclerviewItemClick;
    }

    /**
     * Can be set before or after holders exist, because the listeners read this field at click
     * time rather than capturing it.
     */
    public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
        this.onRecyclerviewItemClick = onRecyclerviewItemClick;
    }
    /**
     * Only affects rows bound after the call; rows already on screen keep their colors until they
     * are rebound.
     */
    public void setBlue(boolean isBlue) {
        this.isBlue = isBlue;
    }

    /**
     * Leaves isBlue false, so the non-blue palette is used.
     */
    public CalendarAdapter(Context context, ArrayList<DateBean> data) {
        this.context = context;
        this.data = data;
    }

    public CalendarAdapter(Context context, ArrayList<DateBean> data,boolean isBlue) {
        this.context = context;
        this.data = data;
        this.isBlue = isBlue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the bean's itemType from getItemViewType, compared against DateBean's static
        // type codes; with the defaults, 1 is a day and 2 is a month.
        if (viewType == DateBean.getItemTypeDay()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
            final DayViewHolder holder = new DayViewHolder(view);
            holder.itemView.setOnClickListener(v -> {
                if (onRecyclerviewItemClick != null) {
                    // getLayoutPosition is read when the click happens, so the position matches
                    // the row as currently laid out rather than where the holder sat when it was
                    // created.
                    onRecyclerviewItemClick.onItemClick(v, holder.getLayoutPosition());
                }
            });
            return holder;
        } else if (viewType == DateBean.getItemTypeMonth()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
            final MonthViewHolder holder = new MonthViewHolder(view);
            holder.itemView.setOnClickListener(v -> {
                if (onRecyclerviewItemClick != null) {
                    onRecyclerviewItemClick.onItemClick(v, holder.getLayoutPosition());
                }
            });
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int posision) {
        // The holder class decides the branch here; it agrees with the bean because both come from
        // the same itemType.
        if (holder1 instanceof MonthViewHolder) {
            MonthViewHolder holder = (MonthViewHolder) holder1;
            holder.month.setText(data.get(posision).getMonthStr());
        } else {
            final DayViewHolder holder = (DayViewHolder) holder1;
            holder.dayTv.setText(data.get(posision).getDay());
            DateBean bean = data.get(posision);
            // Every branch sets background, typeface and text color, because recycled holders keep
            // whatever the previous day left on them; dropping one setter lets, for example, bold
            // text from an end date leak into a plain day.
            if (bean.getItemState() == DateBean.ITEM_STATE_BEGIN_DATE || bean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                holder.dayLl.setBackgroundResource(isBlue?R.drawable.shape_8dp_414ea6:R.drawable.shape_8dp_ffdf3f);
                holder.dayTv.setTypeface(Typeface.DEFAULT_BOLD);
                holder.dayTv.setTextColor(ContextCompat.getColor(context,isBlue?R.color.color_f2f2f7:R.color.color_0f1621));
            } else if (bean.getItemState() == DateBean.ITEM_STATE_SELECTED) {
                holder.dayLl.setBackgroundColor(ContextCompat.getColor(context,isBlue? R.color.color_d8e2ff: R.color.color_fff7d1));
                holder.dayTv.setTypeface(Typeface.DEFAULT);
                holder.dayTv.setTextColor(ContextCompat.getColor(context,isBlue?R.color.color_382824:R.color.color_0f1621));
            } else if (bean.getItemState() == DateBean.ITEM_STATE_NO_SELECTOR) {
                holder.dayLl.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f9fb));
                holder.dayTv.setTypeface(Typeface.DEFAULT);
                holder.dayTv.setTextColor(ContextCompat.getColor(context,R.color.color_8e8e93));
            } else {
                holder.dayLl.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f9fb));
                holder.dayTv.setTypeface(Typeface.DEFAULT);
                holder.dayTv.setTextColor(ContextCompat.getColor(context,R.color.color_0f1621));
            }
            // Resets the band layer to full width with no margins before the signState branches,
            // so a holder last used as a start or end cell does not keep its 20dp margin.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f9fb));
            holder.bgView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f9fb));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            holder.bgView.setLayoutParams(layoutParams);
            // A start cell indents the band 20dp from the left and an end cell 20dp from the
            // right, so the colored strip begins and ends partway into those cells, while middle
            // cells keep the full-width reset.
            if (bean.getSignState() == DateBean.ITEM_START_LINE) {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams1.setMargins(CurrencyUtils.dp2px(20.0f), 0, 0, 0);
                holder.bgView.setLayoutParams(layoutParams1);
                holder.bgView.setBackgroundColor(ContextCompat.getColor(context,isBlue? R.color.color_d8e2ff: R.color.color_fff7d1));
            } else if (bean.getSignState() == DateBean.ITEM_END_LINE) {
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams2.setMargins(0, 0, CurrencyUtils.dp2px(20.0f), 0);
                holder.bgView.setLayoutParams(layoutParams2);
                holder.bgView.setBackgroundColor(ContextCompat.getColor(context, isBlue? R.color.color_d8e2ff: R.color.color_fff7d1));
            } else if (bean.getSignState() == DateBean.ITEM_MIDDLE_LINE) {
                holder.bgView.setBackgroundColor(ContextCompat.getColor(context,isBlue?R.color.color_d8e2ff:R.color.color_fff7d1));
            } else {
                // ITEM_LINE, ITEM_START_END_LINE and any other code paint the band in the plain
                // background color, hiding it.
                holder.bgView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f9fb));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's raw itemType, which onCreateViewHolder matches against the static day
        // and month codes.
        return data.get(position).getItemType();
    }

    public void reset() {
    }

    /**
     * Day cell: dayLl is the day box styled by itemState, and bgView is the band behind it styled
     * by signState.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayTv;
        public LinearLayout dayLl;
        public View bgView;

        public DayViewHolder(View view) {
            super(view);
            dayTv = view.findViewById(R.id.dayTv);
            dayLl = view.findViewById(R.id.dayLl);
            bgView = view.findViewById(R.id.bgView);
        }
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView month;

        public MonthViewHolder(View view) {
            super(view);
            month = view.findViewById(R.id.tv_month);
        }
    }

    public interface OnRecyclerviewItemClick {
        /**
         * posision is the layout position at click time, usable as an index into the adapter's
         * data list.
         */
        void onItemClick(View v, int posision);
    }

}
