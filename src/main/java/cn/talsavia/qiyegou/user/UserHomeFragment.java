/*
 * Drives the signed-in user's home tab. It shows the shop profile, coin balance and an
 * unread-message dot, opens the other screens, and replaces the avatar through a gallery or
 * camera, crop and upload chain. A profile request answered by infoHandler fills userInfo and,
 * depending on bind_service_id, triggers the coin request or shows the unbound text; it also asks
 * for the message list while the dot is hidden. The avatar requests chain as pick or capture, then
 * crop, then upload (imageHandler), then profile update (updateHandler), then a fresh profile
 * request. All handlers are created in init, so network calls only use them after that.
 */
package cn.talsavia.qiyegou.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.base.BaseFragment;
import cn.talsavia.qiyegou.base.http.MyResponseHandler;
import cn.talsavia.qiyegou.base.manager.Preferences;
import cn.talsavia.qiyegou.currency.activity.BindActivity;
import cn.talsavia.qiyegou.currency.activity.CurrencyActivity;
import cn.talsavia.qiyegou.currency.manager.CurrencyManager;
import cn.talsavia.qiyegou.currency.model.Currency;
import cn.talsavia.qiyegou.goods.activity.EnshrineActivity;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import cn.talsavia.qiyegou.user.manager.HttpImple;
import cn.talsavia.qiyegou.user.manager.UpdataImageManager;
import cn.talsavia.qiyegou.user.model.MItemMessage;
import cn.talsavia.qiyegou.user.model.UserInfo;
import cn.talsavia.qiyegou.utils.StringUtils;
import cn.talsavia.qiyegou.utils.app.DialogUtils;
import cn.talsavia.qiyegou.utils.app.ToastUtils;
import cn.talsavia.qiyegou.utils.glide.GlideUtils;
import cn.talsavia.qiyegou.view.uitool.ShareBoard;
import cn.talsavia.qiyegou.view.uitool.ShareBoardlistener;
import cn.talsavia.qiyegou.view.uitool.SnsPlatform;

import com.hyphenate.helpdesk.easeui.ui.JumpActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class UserHomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.im_user_message)
    ImageView mImUserMessage;//消息
    @BindView(R.id.point_message)
    View mPointMessage;
    @BindView(R.id.user_icon)
    QMUIRadiusImageView mUserIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_phone)
    TextView mUserPhone;
    @BindView(R.id.unlogin)
    TextView mUnlogin;
    @BindView(R.id.layout_user_info)
    RelativeLayout mLayoutUserInfo;
    @BindView(R.id.im_user_currency)
    TextView mImUserCurrency;
    @BindView(R.id.im_user_currency_price)
    TextView mImUserCurrencyPrice;
    @BindView(R.id.im_user_enshrine)
    TextView mImUserEnshrine;
    @BindView(R.id.im_user_kefu)
    TextView mImUserKefu;
    @BindView(R.id.im_user_share)
    TextView mImUserShare;
    @BindView(R.id.im_user_setting)
    TextView mImUserSetting;
    @BindView(R.id.rl_user_message)
    RelativeLayout mRlUserMessage;

    /**
     * Request codes for the three avatar steps; onActivityResult tells the steps apart by these
     * values alone, so they must stay distinct from each other and from the ignored 1004.
     */
    private final int CODE_GALLERY = 349;//本地相册Code
    private final int CODE_CAMERA = 619;//照相机Code
    private final int CODE_ZOOM = 632;//裁剪Code
    /**
     * Fixed capture target under external storage; updateHeadImg recreates and empties it before
     * every avatar change, and the camera branch of onActivityResult crops it only if the camera
     * wrote it.
     */
    private File mImgFile = new File(Environment.getExternalStorageDirectory(), "/shequren/" + "userimg.jpg");//个人头像文件
    private MyResponseHandler mHandler;    //货币handler
    private MyResponseHandler infoHandler;//用户信息handler
    private MyResponseHandler imageHandler, updateHandler;//上传头像handler和更改handler
    private MyResponseHandler listHandler;//消息列表handler
    private CurrencyManager mManager;//货币manager

    /**
     * Last profile returned by infoHandler; null until the first successful response, so readers
     * such as onClick must tolerate null.
     */
    UserInfo userInfo;
    /**
     * Refreshed from Preferences in onStart and setLazyLoad; setDataToView draws the profile only
     * when this is true.
     */
    boolean isLogin;
    /**
     * Built on the first share tap and reused for later ones, with the click listener attached
     * once.
     */
    private ShareBoard mShareBoard;

    @Override
    protected int setView() {
        return R.layout.fragment_home_user;
    }

    @Override
    protected void init() {
        // The manager and handlers are created before the views get listeners, so a click or
        // lifecycle request can never reach a null handler.
        mManager = new CurrencyManager();
        initHandler();
        initView();
        setDataToView();

    }

    /**
     * Repeats the login check on every start while the tab is visible, so returning from
     * LoginActivity or SettingActivity refreshes the header. When logged out it also hides the
     * message dot, which setLazyLoad does not.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isVisible) {
            isLogin = Preferences.getPreferences().getIsLogin();
            if (isLogin) {//判断是为登录状态
                HttpImple.getHttpImple().getShopInfo(infoHandler);//如果已登录 请求数据
                mUnlogin.setVisibility(View.GONE);
                mImUserCurrencyPrice.setVisibility(View.VISIBLE);
            } else {
                mUnlogin.setVisibility(View.VISIBLE);
                mImUserCurrencyPrice.setVisibility(View.GONE);
                mPointMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * First-time load for the tab; same login branch as onStart: logged in sends the profile
     * request, logged out shows the login prompt and hides the balance.
     */
    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        isLogin = Preferences.getPreferences().getIsLogin();
        if (isLogin) {//判断是为登录状态
            HttpImple.getHttpImple().getShopInfo(infoHandler);//如果已登录 请求数据
            mUnlogin.setVisibility(View.GONE);
            mImUserCurrencyPrice.setVisibility(View.VISIBLE);
        } else {
            mUnlogin.setVisibility(View.VISIBLE);
            mImUserCurrencyPrice.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mUnlogin.setOnClickListener(this);
        mImUserCurrency.setOnClickListener(this);
        mLayoutUserInfo.setOnClickListener(this);
        mImUserEnshrine.setOnClickListener(this);
        mImUserShare.setOnClickListener(this);
        mImUserSetting.setOnClickListener(this);
        mImUserMessage.setOnClickListener(this);
        mImUserKefu.setOnClickListener(this);
        mUserIcon.setOnClickListener(this);
        mRlUserMessage.setOnClickListener(this);
    }

    /**
     * Fills name, account line and avatar only when logged in and a profile is present. The
     * account line is left untouched when mobi is empty, so an earlier value can remain.
     */
    private void setDataToView() {
        if (isLogin && userInfo != null) {
            mUserName.setText(userInfo.name);
            if (userInfo != null && !StringUtils.isEmpty(userInfo.mobi))
                mUserPhone.setText("账号：" + userInfo.mobi);
            GlideUtils.loadHeader(getAct(), userInfo.logo, mUserIcon);
        }
    }

    /**
     * Routes taps by view id. Most entries are gated by MyApp.isAudit, while login, share and
     * settings open without that check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unlogin:
                //登录
                startActivity(new Intent(getAct(), LoginActivity.class));
                break;
            case R.id.layout_user_info:
                //个人信息
                if (((MyApp) MyApp.getContext()).isAudit(getAct())) {
                    Intent intent = new Intent(getContext(), UserInfoActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    startActivity(intent);
                }
                break;
            case R.id.user_icon:
                //头像
                if (((MyApp) MyApp.getContext()).isAudit(getAct())) {
                    updateHeadImg();
                }
                break;
            case R.id.im_user_enshrine:
                //挑选商品
                if (((MyApp) MyApp.getContext()).isAudit(getAct()))
                    startActivity(new Intent(getContext(), EnshrineActivity.class));
                break;
            case R.id.rl_user_message:
                //消息中心
                if (((MyApp) MyApp.getContext()).isAudit(getAct()))
                    startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.im_user_share:
                //分享
                showBroadView();
                break;
            case R.id.im_user_setting:
                //设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.im_user_currency:
                //货币
                if (((MyApp) MyApp.getContext()).isAudit(getAct())) {
                    // Picks the coin screen. Example: bind_service_id "0" opens BindActivity, "12"
                    // opens CurrencyActivity, and a null userInfo also falls through to
                    // CurrencyActivity.
                    if (userInfo != null && userInfo.bind_service_id.equals("0"))
                        startActivity(new Intent(getContext(), BindActivity.class));
                    else {
                        Intent intent = new Intent(getContext(), CurrencyActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.im_user_kefu:
                if (((MyApp) MyApp.getContext()).isAudit(getAct())) {
                    //客服
                    Intent intent = new Intent();
                    intent.setClass(getAct(), JumpActivity.class);
                    intent.putExtra("img_selected", 0);
                    intent.putExtra("phone", Preferences.getPreferences().getAccountName());
                    intent.putExtra("name", Preferences.getPreferences().getUserName());
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * Builds the share payload each time a platform is chosen and passes it to JShareInterface
     * with the platform name and no callback. A bundled image and a remote image address are both
     * set.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            ShareParams shareParams = new ShareParams();
            shareParams.setTitle("社区人企业购");
            shareParams.setText("社区人企业购，专业一站式企业采购平台");
            shareParams.setShareType(3);
            shareParams.setUrl("http://a.app.qq.com/o/simple.jsp?pkgname=cn.talsavia.replenish");
            shareParams.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.about));
            shareParams.setImageUrl("http://203.0.113.24/uploads/201802/01/1o0bij4htnplk.png");
            JShareInterface.share(platform, shareParams, null);
        }
    };

    /**
     * The board is created and wired only once; later taps just show it again.
     */
    private void showBroadView() {
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(getAct());
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }

    /**
     * Routes each returned result by request code; resultCode is not examined on the three avatar
     * paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request 1004 and result 1 takes this empty branch and is ignored.
        if (requestCode ==
                1004 &&
                resultCode == 1) {
        } else {
            // Gallery pick: the chosen image's Uri goes straight to cropping; a null Intent stops
            // the chain.
            if (requestCode == CODE_GALLERY) {
                //相册选取
                if (data != null) {
                    startPhotoZoom(data.getData());
                }

            } else if (requestCode == CODE_CAMERA) {
                //拍照选取
                if (mImgFile.exists()) {
                    // Camera capture: the photo was written to mImgFile through EXTRA_OUTPUT, so
                    // its file Uri is cropped.
                    startPhotoZoom(Uri.fromFile(mImgFile));
                }

            } else if (requestCode == CODE_ZOOM && data != null) {
                //剪辑
                Bundle extras = data.getExtras();
                // Crop result: because startPhotoZoom asked for return-data, the cropped bitmap is
                // in the extras under "data". It is shown first, then uploaded.
                if (extras != null) {
                    setPicToView(extras);
                    Bitmap bitmap = extras.getParcelable("data");
                    try {
                        // Upload result goes to imageHandler, which continues the chain; a
                        // FileNotFoundException only logs and shows a short message.
                        new UpdataImageManager().uploadBitmapToNet(getContext(), bitmap, UpdataImageManager.UPDATA_TYPE_FLAG, imageHandler);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.makeTextShort("获取图片失败");
                    }
                }

            }
        }

    }

    /**
     * Creates the five response handlers that pass results between the profile, coin, message and
     * avatar requests.
     */
    private void initHandler() {
        // Profile response: a null response changes nothing. Otherwise it updates the view and
        // stores the service id and name in Preferences for the coin and customer-service screens.
        infoHandler = new MyResponseHandler<UserInfo>(getAct(), null) {
            @Override
            public void onSuccess(UserInfo response) {
                if (response != null) {
                    userInfo = response;
                    setDataToView();
                    Preferences.getPreferences().setUid(userInfo.bind_service_id);
                    Preferences.getPreferences().setUserName(userInfo.name);
                    // The message list is only requested while the dot is hidden; once listHandler
                    // shows it, later profile refreshes skip the request.
                    if (mPointMessage.getVisibility() == View.GONE)
                        HttpImple.getHttpImple().getMessageList(0, listHandler);
                    // An id of "0" means no bound service. The stored uid is cleared, the balance
                    // text says so, and the coin request is skipped.
                    if (userInfo.bind_service_id.equals("0")) {
                        Preferences.getPreferences().setUid("");
                        mImUserCurrencyPrice.setText("暂未绑定");
                    } else {
                        mManager.getCurrency(mHandler);
                    }
                }
            }
        };
        // Coin response: an empty body shows "0个" and stores price "0". Otherwise coin is parsed
        // from the JSON, passed through subZeroAndDot for display and stored unchanged.
        mHandler = new MyResponseHandler<String>(getAct(), null) {
            @Override
            public void onSuccess(String json) {
                if (TextUtils.isEmpty(json)) {
                    mImUserCurrencyPrice.setText("0个");
                    Preferences.getPreferences().setPrice("0");
                } else {
                    Currency currency = mManager.getCurrencyByJSON(json);
                    mImUserCurrencyPrice.setText(StringUtils.subZeroAndDot(currency.coin) + "个");
                    Preferences.getPreferences().setPrice(currency.coin);
                }
            }
        };

        // Upload succeeded: the response string is sent as the fifth argument of updateShopInfo,
        // with the other four left null.
        imageHandler = new MyResponseHandler<String>(getAct(), null) {
            @Override
            public void onSuccess(String response) {
                HttpImple.getHttpImple().updateShopInfo(null, null, null, null, response, updateHandler);
            }
        };
        // Profile update succeeded: refetching the profile lets infoHandler redraw the header with
        // the new avatar.
        updateHandler = new MyResponseHandler<String>(getAct(), null) {
            @Override
            public void onSuccess(String response) {
                HttpImple.getHttpImple().getShopInfo(infoHandler);
                ToastUtils.makeTextShort(R.string.succeed_setting);
            }
        };

        // Message list response: the first entry with is_read 0 shows the dot and ends the scan. A
        // list with no such entry hides the dot, and a null list leaves it unchanged.
        listHandler = new MyResponseHandler<List<MItemMessage>>(getAct(), null) {
            @Override
            public void onSuccess(List<MItemMessage> list) {
                if (list != null) {
                    for (MItemMessage message : list) {
                        if (message.is_read == 0) {
                            mPointMessage.setVisibility(View.VISIBLE);
                            // The icon is animated only on API 21 or later and only when its
                            // drawable implements Animatable.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES
                                    .LOLLIPOP && mImUserMessage.getDrawable()
                                    instanceof Animatable)
                                ((Animatable) mImUserMessage.getDrawable()).start();
                            return;
                        }
                    }
                    mPointMessage.setVisibility(View.GONE);
                }

            }
        };
    }

    //更改头像
    private void updateHeadImg() {
        //文件目录
        mImgFile = new File(Environment.getExternalStorageDirectory(), "/shequren/" + "userimg.jpg");
        // Removes the photo of an earlier capture, so a cancelled camera leaves no file to crop.
        mImgFile.delete();
        // Chooser dialog: the left button opens the gallery picker and the right button opens the
        // camera, each with its own request code.
        new DialogUtils(getAct(), R.string.user_info_img_title,
                R.string.user_info_img_from, R.string.user_info_img_from_gallery,
                R.string.user_info_img_from_camera)
                .setOnDialogClickListener(new DialogUtils.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, CODE_GALLERY);
                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mImgFile));
                        startActivityForResult(intent, CODE_CAMERA);
                    }
                });

    }

    /**
     * Asks a crop activity for a square region, 1:1 aspect, scaled to 150×150 pixels.
     */
    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // Returns the cropped bitmap inside the result Intent, which the CODE_ZOOM branch reads
        // back from the extras.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CODE_ZOOM);
    }

    /**
     * Shows the cropped bitmap locally before the upload finishes; a bundle without a bitmap
     * leaves the old avatar.
     */
    private void setPicToView(Bundle picdata) {
        if (picdata != null) {
            Bitmap bitmap = picdata.getParcelable("data");
            if (bitmap != null)
                mUserIcon.setImageBitmap(bitmap);
        }
    }

    /**
     * Calls onDestroy on the shared HttpImple instance when this fragment's view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpImple.getHttpImple().onDestroy();
    }
}
