/*
 * Handles component calls named "component.bus.order" by dispatching on the action name. Two
 * actions open an order activity with the caller's account as the "extra_user_account" extra. A
 * third builds an order fragment and hands it back to the caller through the call result.
 */
package app.bus.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.bus.api.BusOrderRepository;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.mitatro.component_bus_order.module.BusOrderActivity;
import com.mitatro.component_bus_order.module.BusOrderFragment;
import com.mitatro.component_bus_order.module.SpecialBusOrderActivity;

public final class BusOrderPlugin implements IComponent {

    @Override
    public String getName() {
        return "component.bus.order";
    }

    @Override
    public boolean onCall(CC request) {
        Context context = request.getContext();
        String action = request.getActionName();
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            //context不是Activity，需要添加flag才能在新任务栈跳转Activity
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The cache is cleared before the action is checked, so it is cleared even when no branch
        // matches.
        BusOrderRepository.instance.clearCache();
        if ("action_go_bus_order_page".equals(action)) {
            // The account parameter is cast to String, so a parameter of any other type throws
            // ClassCastException here.
            String userAccount = (String) request.getParamItem("params_order_user_account");
            intent.setClass(context, BusOrderActivity.class);
            intent.putExtra("extra_user_account", userAccount);
            context.startActivity(intent);
            return false;
        } else if ("show_bus_order_fragment".equals(action)) {
            String userAccount = (String) request.getParamItem("params_order_user_account");
            BusOrderFragment busOrder = BusOrderFragment.Companion.newInstance();
            busOrder.setUserId(userAccount);
            // The fragment reads its account from the "userID" argument when its view is made.
            Bundle arguments = new Bundle();
            arguments.putString("userID", userAccount);
            busOrder.setArguments(arguments);
            // Unlike the activity branches, this one starts nothing. The fragment goes back as the
            // "bus_order_fragment" value of a success result sent under this call's id.
            CC.sendCCResult(request.getCallId(), CCResult.success("bus_order_fragment", busOrder));
            return false;
        } else if ("action_go_special_bus_order_page".equals(action)) {
            String userAccount = (String) request.getParamItem("params_order_user_account");
            intent.setClass(context, SpecialBusOrderActivity.class);
            intent.putExtra("extra_user_account", userAccount);
            context.startActivity(intent);
        }

        // Every path through onCall returns false.
        return false;
    }
}
