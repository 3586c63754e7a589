/*
 * Renders one bus route as a pager card: a row of line labels joined by arrows, plus a one-line
 * summary of distance, cost and walking. The route comes in as a Parcelable argument through
 * newInstance and is read back in onCreateView. It is drawn in onResume, so it is redrawn each
 * time the card resumes. getBusPath exposes the route to the hosting fragment, and tapping the
 * card opens NavigationDetailActivity with the same route.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.google.android.flexbox.FlexboxLayout;

import gone.com.sipsmarttravel.R;
import gone.com.sipsmarttravel.util.DensityUtil;

public class NavigationCardFragment extends Fragment {

    /**
     * Holds only the click binding; the two views below are found with findViewById.
     */
    Unbinder unbinder;

    private FlexboxLayout busPathLayout;

    private TextView busPathDesc;

    private BusPath busPath;

    /**
     * Every bus line name must contain "(", because the label is the text before the last "(";
     * without one, substring(0, -1) throws.
     */
    private void renderBusPath() {
        // onResume runs again after returning to this card
        busPathLayout.removeAllViews();
        int lineColor = Color.parseColor("#ef4039");
        // At a density of 2 this is 24 px: labels get 24 px left and right padding, 8 px top and
        // bottom, and a 6 px end margin.
        int paddingHorizontal = DensityUtil.dpToPx(getContext(), 12);
        // This one params object is shared by every label and arrow added below.
        ViewGroup.MarginLayoutParams milp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        milp.setMarginEnd(paddingHorizontal / 4);
        // Each line label gets its own copy of this drawable as background.
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.corners_bus_name_no_fill);
        for (int k = 0; k < busPath.getSteps().size(); k++) {
            BusStep step = busPath.getSteps().get(k);
            RouteBusLineItem line;
            TextView textView = new TextView(getContext());
            textView.setTextColor(lineColor);
            textView.setLayoutParams(milp);
            textView.setBackground(drawable.getConstantState().newDrawable());
            textView.setPadding(paddingHorizontal, paddingHorizontal / 3,
                    paddingHorizontal, paddingHorizontal / 3);
            textView.setGravity(Gravity.CENTER);
            // Steps without a bus line add nothing to the row.
            if (!step.getBusLines().isEmpty()) {
                line = step.getBusLines().get(0);
                String fullName = line.getBusLineName();
                textView.setText(fullName.substring(0, fullName.lastIndexOf("(")));
                busPathLayout.addView(textView);
                // An arrow is added only when at least two more steps follow. With 4 steps, arrows
                // can follow steps 0 and 1, never 2 or 3, and only when that step has a bus line.
                if (k < busPath.getSteps().size() - 2) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setLayoutParams(milp);
                    imageView.setImageResource(R.drawable.nav_icon_next);
                    busPathLayout.addView(imageView);
                }
            }
        }
        // Bus distance is divided by 1000 for kilometres, so 12500 becomes 12.5; cost and walking
        // distance are shown as returned.
        busPathDesc.setText("总路程" + (busPath.getBusDistance() / 1000f) + "公里 • "
                + "花费" + busPath.getCost() + "元 • "
                + "步行" + busPath.getWalkDistance() + "米");
    }

    /**
     * The route goes into the fragment arguments under "extra_bundle_bus", which the fragment
     * manager keeps when it recreates the fragment.
     */
    public static NavigationCardFragment newInstance(BusPath busPath) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_bundle_bus", busPath);
        NavigationCardFragment fragment = new NavigationCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null until onCreateView has read the argument.
     */
    public BusPath getBusPath() {
        return busPath;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_item_navigation_result, container, false);
        busPathLayout = view.findViewById(R.id.list_item_navigation_bus_path);
        busPathDesc = view.findViewById(R.id.list_item_navigation_bus_path_desc);
        busPath = getArguments().getParcelable("extra_bundle_bus");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips drawing when there is no route or the fragment has no context.
        if (null != busPath && null != getContext()) {
            renderBusPath();
        }
    }

    @OnClick(R.id.list_item_navigation_layout)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), NavigationDetailActivity.class);
        // The key must match the one NavigationDetailActivity reads in loadBusPath.
        intent.putExtra("extra_navigation_result", busPath);
        startActivity(intent);
    }
}
