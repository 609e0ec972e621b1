/*
 * Plays one session as a host game would. It prints every notifier callback, initializes the
 * adapter on a Robolectric activity and prints its version and capability answers. It then fires a
 * channel login and logout and exits. Last, it builds a result whose return value is
 * gzip-compressed and Base64-encoded, and prints it decoded, its error message and its JSON form.
 */
import android.app.Activity;

import com.calnolor.service.ServiceResult;
import com.calnolor.service.ServiceResultTest;
import com.game.sdk.HuosdkManager;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.a57k.ExtendAdapter;
import com.quicksdk.apiadapter.a57k.SdkAdapter;
import com.quicksdk.apiadapter.a57k.SdkAdapterTest.Recorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the host game's part once. Run with mvn -q test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		// This is set before init so that the init outcome is printed too.
		Recorder.setAll(System.out::println);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ISdkAdapter adapter = SdkAdapter.getInstance();
		adapter.init(activity);
		System.out.println("channel sdk " + adapter.getChannelSdkVersion() + " sub " + adapter.getSdkSubVersion()
				+ ", exit dialog " + adapter.isShowExitDialog()
				+ ", function 1 supported " + ExtendAdapter.getInstance().isFunctionSupported(1));
		HuosdkManager channel = HuosdkManager.getInstance();
		// Calls the listener that the channel manager holds, as the channel would after a sign-in.
		channel.loginListener.loginSuccess("player1", "session-token");
		System.out.println("float shown " + channel.floatShown);
		channel.logoutListener.logoutSuccess("logged out");
		System.out.println("float shown " + channel.floatShown + ", login asked again " + channel.loginCalls + " time(s)");
		adapter.exit(activity);

		ServiceResult result = new ServiceResult(false, "0", null);
		// An extValue1 of "1" is what ServiceResultTest expects to make getReturnValue unpack the
		// gzip text.
		result.extValue1 = "1";
		result.returnValue = ServiceResultTest.gzipBase64("{\"user\":\"player1\"}\n{\"level\":3}");
		System.out.println("return value: " + result.getReturnValue());
		System.out.println("error message: " + result.getErrorMessage());
		System.out.println("as json: " + result);
	}
}
