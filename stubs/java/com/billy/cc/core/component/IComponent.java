// Stand-in for the CC component router (com.billy.cc.core.component), which is not served on
// Maven Central; it routes calls in-process only. Written from the app's calls.
package com.billy.cc.core.component;

public interface IComponent {

    String getName();

    /** Returns true when the component will send its result later through CC.sendCCResult. */
    boolean onCall(CC cc);
}
