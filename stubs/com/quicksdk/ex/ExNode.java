// Stand-in for the host game framework's error-report nodes.
package com.quicksdk.ex;

public enum ExNode {
	INIT, EXIT
}
