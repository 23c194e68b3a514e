/*
 * Shows a fixed list of redeemable coupons. createCoupons builds them from three parallel arrays,
 * and onCreateView hands that list to a CouponAdapter on the bound RecyclerView with a vertical
 * linear layout.
 */
package com.velralor.patdev.activity.fragments;

import static com.velralor.patdev.core.data.Coupon.CouponType.DISCOUNT;
import static com.velralor.patdev.core.data.Coupon.CouponType.GIFT_CARD;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velralor.patdev.R;
import com.velralor.patdev.core.CouponAdapter;
import com.velralor.patdev.core.data.Coupon;

import java.util.ArrayList;
import java.util.List;

public class FreeCouponsFragment extends BaseFragment {
	@BindView(R.id.recycler_view_coupons) RecyclerView mRewardsRecyclerView;
	
	public FreeCouponsFragment() {}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_free_coupons, container, false);
		unbinder = ButterKnife.bind(this, root);

		// mRewardsRecyclerView is set only once ButterKnife.bind has run, which is why the layout
		// manager and adapter are attached after it.
		mRewardsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRewardsRecyclerView.setAdapter(new CouponAdapter(getActivity(), createCoupons()));
        return root;
    }

	private List<Coupon> createCoupons() {
		// The three arrays are read by the same index, so they must have the same length; for
		// example, index 3 gives a GIFT_CARD of "$200" costing 75000. The loop checks only
		// types.length, so a shorter values or costs array would throw
		// ArrayIndexOutOfBoundsException.
		Coupon.CouponType[] types = { DISCOUNT, DISCOUNT, DISCOUNT, GIFT_CARD, GIFT_CARD, GIFT_CARD, GIFT_CARD, GIFT_CARD };
		String[] values = { "50%", "20%", "10%", "$200", "$100", "$50", "$25", "$10" };
		int[] costs = { 28000, 11500, 6000, 75000, 38000, 19500, 9900, 4000 };

		List<Coupon> coupons = new ArrayList<>();
		for (int i = 0; i < types.length; i++) {
			coupons.add(new Coupon(types[i], values[i], costs[i]));
		}

		return coupons;
	}
}
