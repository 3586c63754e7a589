/*
 * Stores Dagger Lazy handles to the three registration fragments in RegisterActivity's fields, so
 * a fragment is built only when the activity first calls get on its handle, and later get calls
 * return that same fragment.
 */
package gone.com.sipsmarttravel.view.register;

import dagger.Lazy;

public final class RegisterActivityMembersInjector {
  public static void injectRegisterAFragment(RegisterActivity instance,
      Lazy<RegisterAFragment> fragmentA) {
    instance.fragmentA = fragmentA;
  }

  public static void injectRegisterBFragment(RegisterActivity instance,
      Lazy<RegisterBFragment> fragmentB) {
    instance.fragmentB = fragmentB;
  }

  public static void injectRegisterCFragment(RegisterActivity instance,
      Lazy<RegisterCFragment> fragmentC) {
    instance.fragmentC = fragmentC;
  }
}
