/*
 * Writes Android debug logs whose tag names the calling class, method, process id and thread id,
 * and whose message is a module label followed by key:value pairs. Each public method first checks
 * its own static flag: debugEnabled for the debug, error and call-site forms, verboseEnabled for
 * the verbose forms. Only after that check does it build the tag, by walking the current stack,
 * and the message, so a disabled log costs only a boolean read.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * 调试日志，tag 含调用类、方法、进程号和线程号
 */
public class TagLog {

	private static boolean debugEnabled = false;

	private static boolean verboseEnabled = false;

	/**
	 * Returns the first stack frame that is not native, not in Thread and not in this class. That
	 * frame is the code that called the public log method. Returns null if the stack cannot be
	 * read or every frame is skipped.
	 */
	private static StackTraceElement findCallerElement() {
		StackTraceElement[] stackTrace = null;
		try {
			stackTrace = Thread.currentThread().getStackTrace();
		} catch (Throwable e) {
		}

		if (stackTrace == null) {
			return null;
		}

		String tlbClassName = TagLog.class.getName();
		for (StackTraceElement st : stackTrace) {
			if (!st.isNativeMethod() && !st.getClassName().equals(Thread.class.getName())
					&& !st.getClassName().equals(tlbClassName)) {
				return st;
			}
		}
		return null;
	}

	/**
	 * Produces prefix.Class.method.pid.tid using the simple class name. For example, com.x.Foo.bar
	 * in process 1234 on thread 5 gives prefix.Foo.bar.1234.5, and with no caller frame it gives
	 * prefix...1234.5.
	 */
	private static String buildTag() {
		String caller = "Utdid";

		StackTraceElement ste = findCallerElement();

		String methodName = "";
		if (ste != null) {
			String className = ste.getClassName();
			if (!TextUtils.isEmpty(className)) {
				int p = className.lastIndexOf('.');
				if (p >= 0) {
					className = className.substring(p + 1);
				}
			} else {
				className = "";
			}

			caller += "." + className;

			methodName = ste.getMethodName();
			caller += "." + methodName;
		} else {
			// 无调用点时类名和方法名为空
			caller += "..";
		}
		// pid.threadID
		caller += "." + String.valueOf(android.os.Process.myPid()) + ".";
		caller += String.valueOf(Thread.currentThread().getId());

		return caller;
	}

	/**
	 * Reads args as alternating keys and values and appends a lone trailing element bare. For
	 * example, module "net" with args ("a", 1, "b", null, "x") gives "[net] a:,b:,x"? No: it gives
	 * "[net] a:1,b:,x". A null module prints as "-".
	 */
	private static String formatMessage(String module, Object... args) {
		if (module == null && args == null) {
			return "";
		}

		StringBuilder builder = new StringBuilder();

		builder.append(String.format("[%s] ", module == null ? "-" : module));
		if (args != null) {
			int i = 0;
			for (; i + 1 < args.length; i += 2) {
				builder.append(formatPair(args[i], args[i + 1]));
				// The comma is added whenever another pair or a trailing element still follows, so
				// there is none after the last item.
				if (i < args.length - 2) {
					builder.append(",");
				}
			}
			if (i == args.length - 1) {
				builder.append(args[i]);
			}
		}

		return builder.toString();
	}

	private static String formatPair(Object key, Object value) {
		return String.format("%s:%s", key == null ? "" : key, value == null ? "" : value);
	}

	public static void logDebug(String module, Object... args) {
		if (!debugEnabled) {
			return;
		}

		Log.d(buildTag(), formatMessage(module, args));
	}

	/**
	 * Gated by verboseEnabled, but it still writes at debug priority.
	 */
	public static void logVerbose(String module, Object... args) {
		if (!verboseEnabled) {
			return;
		}

		Log.d(buildTag(), formatMessage(module, args));
	}

	public static void logError(String module, Throwable throwable, Object... args) {
		if (!debugEnabled) {
			return;
		}
		Log.e(buildTag(), formatMessage(module, args), throwable);
	}

	public static void logVerboseError(String module, Throwable throwable, Object... args) {
		if (!verboseEnabled) {
			return;
		}
		Log.e(buildTag(), formatMessage(module, args), throwable);
	}

	/**
	 * With no extra arguments, args is an empty array, so the message is just "[-] " and the tag
	 * carries the call site.
	 */
	public static void logCallSite() {
		if (debugEnabled) {
            Log.d(buildTag(), formatMessage(null));
		}
	}

	/**
	 * Reports only debugEnabled, not verboseEnabled.
	 */
	public static boolean isEnabled() {
		return debugEnabled;
	}
}
