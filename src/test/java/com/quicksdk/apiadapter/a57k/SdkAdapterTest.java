/*
 * Drives the adapter as the channel and the host would. setUp registers Recorder notifiers that
 * append to events, builds an activity and initializes the adapter. Each test then fires a channel
 * listener and checks the newest event. The channel manager and the host entry point are
 * process-wide singletons, so listeners, counters and the float flag carry over between tests. For
 * that reason, tests set the flag or read the counters before they act.
 */
package com.quicksdk.apiadapter.a57k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.game.sdk.HuosdkManager;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {

	/** The game's notifiers: each hands on what it gets as "name:ok..." or "name:failed:message". */
	public static class Recorder implements InitNotifier, ExitNotifier, LoginNotifier, LogoutNotifier {
		private final String name;
		private final Consumer<String> out;

		public Recorder(String name, Consumer<String> out) {
			this.name = name;
			this.out = out;
		}

		/**
		 * Replaces all four notifiers on the shared host instance, which drops the previous
		 * Recorders and their outputs.
		 */
		public static void setAll(Consumer<String> out) {
			QuickSDK.getInstance().setInitNotifier(new Recorder("init", out));
			QuickSDK.getInstance().setExitNotifier(new Recorder("exit", out));
			QuickSDK.getInstance().setLoginNotifier(new Recorder("login", out));
			QuickSDK.getInstance().setLogoutNotifier(new Recorder("logout", out));
		}

		public void onSuccess() {
			out.accept(name + ":ok");
		}

		public void onSuccess(String uid, String token) {
			out.accept(name + ":ok:" + uid + ":" + token);
		}

		/**
		 * The trace is dropped, so only the message reaches the output.
		 */
		public void onFailed(String message, String trace) {
			out.accept(name + ":failed:" + message);
		}
	}

	private final List<String> events = new ArrayList<>();
	private final ISdkAdapter adapter = SdkAdapter.getInstance();
	private final HuosdkManager channel = HuosdkManager.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		Recorder.setAll(events::add);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter.init(activity);
	}

	/**
	 * This throws an IndexOutOfBoundsException when nothing was recorded, so the tests rely on
	 * setUp producing the init event.
	 */
	private String last() {
		return events.get(events.size() - 1);
	}

	@Test
	public void initReachesTheGame() {
		// The channel manager reports init success at once, so init:ok is already the newest
		// event.
		assertEquals("init:ok", last());
		channel.initListener.initFail("no network");
		assertEquals("init:failed:no network", last());
	}

	@Test
	public void loginReachesTheGameAndShowsTheFloat() {
		channel.floatShown = false;
		channel.loginListener.loginSuccess("u1", "t1");
		assertEquals("login:ok:u1:t1", last());
		assertTrue(channel.floatShown);

		int inits = channel.initCalls;
		channel.loginListener.loginFail("cancelled");
		assertEquals("login:failed:cancelled", last());
		assertEquals(inits, channel.initCalls);
		// Only this account-switch message is expected to trigger another channel init. The plain
		// failure above must leave the count unchanged.
		channel.loginListener.loginFail("请切换账号");
		assertEquals(inits + 1, channel.initCalls);
	}

	@Test
	public void logoutReachesTheGameAndLogsInAgain() {
		channel.floatShown = true;
		int logins = channel.loginCalls;
		channel.logoutListener.logoutSuccess("bye");
		assertEquals("logout:ok", last());
		assertFalse(channel.floatShown);
		// A successful logout is expected to hide the float and ask for login once more. The
		// failed logout below must not ask again.
		assertEquals(logins + 1, channel.loginCalls);

		channel.logoutListener.logoutFail("busy");
		assertEquals("logout:failed:busy", last());
		assertEquals(logins + 1, channel.loginCalls);
	}

	@Test
	public void exitFinishesTheActivityAndTellsTheGame() {
		adapter.exit(activity);
		assertTrue(activity.isFinishing());
		assertEquals("exit:ok", last());
		// A null activity is expected to end in the exit notifier's failure callback, not in an
		// exception thrown out of exit.
		adapter.exit(null);
		assertTrue(last().startsWith("exit:failed:"));
	}
}
