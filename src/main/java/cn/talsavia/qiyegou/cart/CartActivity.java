/*
 * Hosts the cart screen by inflating a layout with a fragment container and placing in it a
 * CartFragment created with flag true. The fragment uses that flag to show its back button and to
 * load the cart in onStart even when it is not otherwise marked visible.
 */
package cn.talsavia.qiyegou.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;

public class CartActivity extends BasePurchaseActivity {


    private CartFragment fragmentCart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change, the FragmentManager restores the earlier fragment into the
        // container. Looking it up first means a second copy is only added when none exists.
        fragmentCart = (CartFragment) fm.findFragmentById(R.id.id_fragment_container);
        if (fragmentCart == null) {
            fragmentCart = CartFragment.newInstance(true);
            fm.beginTransaction().add(R.id.id_fragment_container, fragmentCart).commit();
        }
    }
}
