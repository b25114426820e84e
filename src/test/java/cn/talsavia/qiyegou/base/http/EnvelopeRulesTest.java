/*
 * Passes hand-built HTTP answers to a MyResponseHandler and records what it reports: "ok" plus the
 * payload's colour on success, or the failure message. Each body tests one envelope shape:
 * re_code, code 200, refusals, non-JSON text, a wrong payload type, the silent code 1 and the
 * expired login. A final request goes through the app's MyOkHttp to the stub server to check how a
 * non-2xx status is reported.
 */
package cn.talsavia.qiyegou.base.http;

import static cn.talsavia.qiyegou.TestApp.await;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.talsavia.qiyegou.MyApp;
import cn.talsavia.qiyegou.R;
import cn.talsavia.qiyegou.TestApp;
import cn.talsavia.qiyegou.market.model.Navigation;
import cn.talsavia.qiyegou.user.login.LoginActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The envelope: JsonManager fills HttpDataModel, MyResponseHandler decides success, payload and message. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeRulesTest {

    /**
     * Collects one entry for each callback, in order, so the asserts can see both which callback
     * ran and how often.
     */
    private final List<String> got = new ArrayList<>();
    private Application app;
    private MyResponseHandler<Navigation> handler;

    @Before
    public void fresh() throws Exception {
        TestApp.reset();
        app = RuntimeEnvironment.getApplication();
        // onFailure calls super first, so what the base handler does on failure, such as the
        // toast, still happens.
        handler = new MyResponseHandler<Navigation>(app, null) {
            @Override
            public void onSuccess(Navigation response) {
                got.add("ok " + response.getStatusbgColor());
            }

            @Override
            public void onFailure(String fail) {
                super.onFailure(fail);
                got.add(fail);
            }
        };
    }

    /** What the handler reports for a 200 answer with this body. */
    private List<String> answer(String body) {
        got.clear();
        // Any URL serves the request; only the 200 status and the body decide the outcome.
        handler.onSuccess(new Response.Builder().request(new Request.Builder().url(HttpApi.LOGIN).build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build());
        // The handler's callbacks arrive on the main looper, so it is idled before the results are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // A copy, because the next answer() clears got.
        return new ArrayList<>(got);
    }

    @Test
    public void successByReCodeOrCode200AndTheFailureMessagesOfEachOtherShape() {
        // re_code 0 is success and the payload is read from re_result.
        assertEquals(asList("ok #111111"), answer("{\"re_code\":0,\"re_message\":\"成功\",\"re_result\":{\"statusbgColor\":\"#111111\"}}"));
        // code 200: the payload comes from data, not re_result
        assertEquals(asList("ok #222222"), answer("{\"code\":200,\"message\":\"成功\",\"data\":{\"statusbgColor\":\"#222222\"},"
                + "\"re_result\":{\"statusbgColor\":\"#333333\"}}"));

        // re_message wins over message when both are present.
        assertEquals(asList("库存不足"), answer("{\"re_code\":2,\"re_message\":\"库存不足\",\"message\":\"别的\"}"));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // no re_code is no success; without re_message the message is shown
        assertEquals(asList("服务器繁忙"), answer("{\"code\":500,\"message\":\"服务器繁忙\",\"data\":{\"statusbgColor\":\"#444444\"}}"));
        // A body that is not JSON reports the app's parse_fail string.
        assertEquals(asList(app.getString(R.string.parse_fail)), answer("<html>Bad Gateway</html>"));
        // a success whose payload is not of the expected type fails instead of crashing
        assertEquals(asList("数据解析错误！"), answer("{\"re_code\":0,\"re_message\":\"成功\",\"re_result\":[\"#555555\"]}"));
        // re_code 1 calls neither callback, so nothing is recorded.
        assertEquals(emptyList(), answer("{\"re_code\":1,\"re_message\":\"帐号状态未开启\"}"));

        // 1004 reports its message and also starts the login screen.
        assertEquals(asList("登录已失效"), answer("{\"re_code\":1004,\"re_message\":\"登录已失效\"}"));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // a non-2xx status through the real MyOkHttp: an endpoint the server lacks answers 404
        got.clear();
        // The stub server has no such endpoint and answers 404, which reaches the handler through
        // the real client.
        MyApp.getContext().getMyOkHttp().post().url(HttpApi.BASE + "replenish/no_such_endpoint")
                .params(new HashMap<>()).enqueue(handler);
        // The request runs off the main thread, so the test waits until the handler reports
        // something.
        await("the 404", () -> !got.isEmpty());
        assertEquals(asList("服务器异常（404)"), got);
    }
}
