/*
 * Builds one editable form row per relative: a name field, a relationship spinner, and a nested
 * list of bus cards, where each card has its own number field and card type spinner. Every edit is
 * written straight back into the bean at the row's current layout position, so the data list
 * follows what the form shows. In the nested list, row 0's button adds an empty card and every
 * other row's button removes its own card. The outer row's remove control is reported as a child
 * click on this adapter.
 */
package gone.com.sipsmarttravel.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.BusCardBean;
import gone.com.sipsmarttravel.bean.PassengerRelativesBean;

import java.util.List;

/**
 * 导入亲友添加表单
 */

public class PassengerRelativesAdapter extends BaseQuickAdapter<PassengerRelativesBean, BaseViewHolder> {

    public PassengerRelativesAdapter(List<PassengerRelativesBean> listViews) {
        super(R.layout.list_item_relatives_info, listViews);
    }

    @Override
    protected void convert(BaseViewHolder holder, PassengerRelativesBean listView) {
        /** 亲友名字 */
        EditText relativeName = (EditText) holder.getView(R.id.inputRelativeName);
        relativeName.setText(listView.getRealName());
        relativeName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {

            }

            public void afterTextChanged(Editable s) {
                // The row is looked up when the event fires, through getLayoutPosition, not when
                // it is bound. This way the edit lands on the bean the row shows at the moment of
                // typing.
                getData().get(holder.getLayoutPosition()).setRealName(s.toString());
            }
        });
        /** 亲友类型 */
        Spinner relativeType = (Spinner) holder.getView(R.id.inputPassengerRelatives);
        // Index 0 stands for "父母". Any other stored value, including "子女", selects index 1. A null
        // relationship throws.
        if (listView.getRelationship().equals("父母")) {
            relativeType.setSelection(0);
        } else {
            relativeType.setSelection(1);
        }
        relativeType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This mirrors the mapping above: index 0 writes "父母" and any other index writes
                // "子女".
                if (i == 0) {
                    getData().get(holder.getLayoutPosition()).setRelationship("父母");
                } else {
                    getData().get(holder.getLayoutPosition()).setRelationship("子女");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        /** 公交卡号列表 */
        RecyclerView busCardList = (RecyclerView) holder.getView(R.id.busCardList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        busCardList.setLayoutManager(layoutManager);
        // A fresh card adapter is built on each bind, over the card list of the relative being
        // bound.
        BaseQuickAdapter cardAdapter = new BusCardAdapter(listView.getCardNo());
        cardAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            // Position 0 is the row showing the add icon, so it appends a blank BusCardBean; any
            // other position removes its own card. notifyDataSetChanged rebinds every row, which
            // gives the add icon to whatever row is now at position 0.
            if (position == 0) {
                BusCardBean busCard = new BusCardBean();
                adapter.getData().add(busCard);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        busCardList.setAdapter(cardAdapter);
        // Registers the row's remove control so that a tap on it reaches the child click listener
        // set on this adapter.
        holder.addOnClickListener(R.id.removeCard);
    }

    /**
     * Nested adapter for one relative's bus cards, using the card row layout.
     */
    private static class BusCardAdapter extends BaseQuickAdapter<BusCardBean, BaseViewHolder> {

        BusCardAdapter(List<BusCardBean> cards) {
            super(R.layout.include_bus_card_id, cards);
        }

        @Override
        protected void convert(BaseViewHolder holder, BusCardBean listView) {
            // Only row 0 swaps its icon to "add", which matches the click handler's position-0
            // branch. Other rows get the layout's original icon back.
            ImageView reduceIcon = (ImageView) holder.getView(R.id.reducesCard);
            // The layout's own icon is cached in the view's tag on the first bind, before any
            // swap. A recycled view that was once row 0 can then be given that icon back.
            if (reduceIcon.getTag(R.id.reducesCard) == null) {
                reduceIcon.setTag(R.id.reducesCard, reduceIcon.getDrawable());
            }
            if (holder.getLayoutPosition() == 0) {
                holder.setImageDrawable(R.id.reducesCard, mContext.getResources().getDrawable(R.drawable.icon_add));
            } else {
                reduceIcon.setImageDrawable((Drawable) reduceIcon.getTag(R.id.reducesCard));
            }
            // A tap on the add/remove icon is reported to the child click listener set in the
            // outer convert.
            holder.addOnClickListener(R.id.reducesCard);
            EditText relativeName = (EditText) holder.getView(R.id.inputNewBusCardId);
            relativeName.setText(listView.getNo());
            relativeName.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {
                }

                public void onTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

                }

                public void afterTextChanged(Editable s) {
                    // Uses the same event-time lookup as the outer name field, writing the card
                    // number into the card at this row's current position.
                    getData().get(holder.getLayoutPosition()).setNo(s.toString());
                }
            });
            Spinner relativeType = (Spinner) holder.getView(R.id.inputCardType);
            // Index 0 is "老年卡". Any other type shows index 1, and picking index 1 writes "学生卡". A
            // null type throws.
            if (listView.getType().equals("老年卡")) {
                relativeType.setSelection(0);
            } else {
                relativeType.setSelection(1);
            }
            relativeType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i == 0) {
                        getData().get(holder.getLayoutPosition()).setType("老年卡");
                    } else {
                        getData().get(holder.getLayoutPosition()).setType("学生卡");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

    }
}
