package gone.com.sipsmarttravel.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.f.a.c.a.b_2;
import e.f.a.c.a.d_2;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.bean.BusCardBean;
import gone.com.sipsmarttravel.bean.PassengerRelativesBean;

import java.util.List;

/**
 * 导入亲友添加表单
 */

public class PassengerRelativesAdapter extends b_2<PassengerRelativesBean, d_2> {

    public PassengerRelativesAdapter(List<PassengerRelativesBean> listViews) {
        super(R.layout.list_item_relatives_info, listViews);
    }

    @Override
    protected void a(d_2 holder, PassengerRelativesBean listView) {
        /** 亲友名字 */
        EditText relativeName = (EditText) holder.d(R.id.inputRelativeName);
        relativeName.setText(listView.getRealName());
        // A new watcher is added on every bind and none are removed. Writes go to the item at the
        // holder's current position, not the bound item.
        relativeName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {

            }

            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, so edits follow the row even after
                // it moves.
                f().get(holder.f()).setRealName(s.toString());
            }
        });
        /** 亲友类型 */
        Spinner relativeType = (Spinner) holder.d(R.id.inputPassengerRelatives);
        // Only "父母" selects index 0; any other value, including "子女", selects index 1. A null
        // relationship throws here.
        if (listView.getRelationship().equals("父母")) {
            relativeType.setSelection(0);
        } else {
            relativeType.setSelection(1);
        }
        // Spinner index 0 maps to "父母" and every other index maps to "子女", mirroring the selection
        // set above.
        relativeType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    f().get(holder.f()).setRelationship("父母");
                } else {
                    f().get(holder.f()).setRelationship("子女");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        /** 公交卡号列表 */
        RecyclerView busCardList = (RecyclerView) holder.d(R.id.busCardList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(y);
        busCardList.setLayoutManager(layoutManager);
        // Each bind creates a fresh inner adapter over the same card list, so card edits write
        // directly into this relative's list.
        b_2 cardAdapter = new BusCardAdapter(listView.getCardNo());
        // Tapping the first card row appends an empty card. Tapping any other row removes the card
        // at that position. Both cases refresh the whole list.
        cardAdapter.a((b_2.f_2) (adapter, view, position) -> {
            if (position == 0) {
                BusCardBean busCard = new BusCardBean();
                adapter.f().add(busCard);
                adapter.e();
            } else {
                adapter.f().remove(position);
                adapter.e();
            }
        });
        busCardList.setAdapter(cardAdapter);
        // Registers removeCard for child click handling in the outer adapter.
        holder.c(R.id.removeCard);
    }

    private static class BusCardAdapter extends b_2<BusCardBean, d_2> {

        BusCardAdapter(List<BusCardBean> cards) {
            super(R.layout.include_bus_card_id, cards);
        }

        @Override
        protected void a(d_2 holder, BusCardBean listView) {
            // Only row 0 swaps its icon to "add", which matches the click handler's position-0
            // branch.
            if (holder.f() == 0) {
                holder.a(R.id.reducesCard, y.getResources().getDrawable(R.drawable.icon_add));
            }
            holder.c(R.id.reducesCard);
            EditText relativeName = (EditText) holder.d(R.id.inputNewBusCardId);
            relativeName.setText(listView.getNo());
            relativeName.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {
                }

                public void onTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

                }

                public void afterTextChanged(Editable s) {
                    // Writes to the card at the holder's current position.
                    f().get(holder.f()).setNo(s.toString());
                }
            });
            Spinner relativeType = (Spinner) holder.d(R.id.inputCardType);
            // Only "老年卡" selects index 0; anything else selects index 1. A null type throws here.
            if (listView.getType().equals("老年卡")) {
                relativeType.setSelection(0);
            } else {
                relativeType.setSelection(1);
            }
            relativeType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Index 0 maps to "老年卡" and every other index maps to "学生卡".
                    if (i == 0) {
                        f().get(holder.f()).setType("老年卡");
                    } else {
                        f().get(holder.f()).setType("学生卡");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

    }
}
