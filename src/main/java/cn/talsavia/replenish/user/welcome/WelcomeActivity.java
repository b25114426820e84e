/*
 * Launch screen that fades in a logo and, after 1.5 s, requests storage and phone permissions
 * before routing onward. If the request succeeds, it opens the guide on first open and clears that
 * flag; otherwise it opens city selection when no city is saved, or else the main screen. If the
 * request fails, this activity finishes. An instance opened from the launcher while it is not the
 * task root finishes before any layout is set. The delayed request is removed in onStop and made
 * again in onRestart.
 */
package cn.talsavia.replenish.user.welcome;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import cn.talsavia.qiyegou.MainActivity;
import cn.talsavia.qiyegou.base.BasePurchaseActivity;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.city.CityListActivity;
import cn.talsavia.qiyegou.utils.permission.PermissionUtil;
import cn.talsavia.qiyegou.utils.permission.RxPermissions;
import cn.talsavia.replenish.R;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class WelcomeActivity extends BasePurchaseActivity{
  /**
   * Created along with the activity; it carries the delayed permission request so that onStop can
   * remove it.
   */
  private Handler mHandler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ready();
    // ready() may have called finish(); returning here skips the layout and the delayed request
    // for that duplicate instance.
    if (isFinishing()) return;
    setContentView(R.layout.activity_welcome);
    QMUIStatusBarHelper.translucent(this,getResources().getColor(R.color.transparent));
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // 做个动画
    ImageView startImage = findViewById(R.id.startImage);
    // Fades from half to full opacity over one second.
    AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);
    animation.setDuration(1000);
    startImage.setAnimation(animation);
    animation.startNow();
    // 延迟1.5秒请求权限
    mHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        getPermissions();
      }
    },1500);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    getPermissions();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // onRestart asks again, so the delayed request is dropped once the screen is left.
    mHandler.removeCallbacksAndMessages(null);
  }

  /**
   * 避免再次开启一个实例
   */
  private void ready() {   // 判断该Activity是不是任务空间的源Activity
    // Only a non-root instance started by a MAIN intent with the LAUNCHER category is finished;
    // other ways into this screen go on as normal.
    if (!isTaskRoot()) {
      Intent mainIntent = getIntent();
      String action = mainIntent.getAction();
      if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
        finish();
      }
    }
  }

  /**
   * 动态获取权限
   */
  private void getPermissions() {
    PermissionUtil.with(this)
            .setRxPermissions(new RxPermissions(this))
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, // 存储
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE)
            .callBack(new PermissionUtil.RequestPermission() {
              @Override
              public void onRequestPermissionSuccess() {
                startRelevantActivity();
              }

              @Override
              public void onRequestPermissionFailure() {
                finish();
              }
            }).build();
  }

  /**
   * 开启实际需要的页面
   */
  private void startRelevantActivity() {
    Intent intent = new Intent();
    //新特性，敬请期待
    if (Preferences.getPreferences().getOpenTime()) {
      Preferences.getPreferences().setOpenTime(false);
      intent.setClass(this, GuideActivity.class);
    } else {
      //选择城市
      if (Preferences.getPreferences().getCity().equals("")){
        intent.setClass(this, CityListActivity.class);
        intent.putExtra("flag",true);
      } else {
        //主页
        intent.setClass(this, MainActivity.class);
      }
    }
    startActivity(intent);
    // Finishing removes the welcome screen from the back stack, so pressing back from the next
    // screen does not return here.
    finish();
  }
}
