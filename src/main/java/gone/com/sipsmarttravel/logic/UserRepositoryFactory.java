/*
 * A Dagger factory that builds a new UserRepository from the Context its provider supplies, each
 * time get is called.
 */
package gone.com.sipsmarttravel.logic;

import android.content.Context;

import javax.inject.Provider;

public final class UserRepositoryFactory implements dagger.internal.Factory<UserRepository> {
    private final Provider<Context> contextProvider;

    public UserRepositoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UserRepositoryFactory create(Provider<Context> contextProvider) {
        return new UserRepositoryFactory(contextProvider);
    }

    /**
     * Calls contextProvider.get() and constructs a fresh repository on every call; no instance is
     * cached here.
     */
    public static UserRepository createRepository(Provider<Context> contextProvider) {
        return new UserRepository(contextProvider.get());
    }

    @Override
    public UserRepository get() {
        return createRepository(this.contextProvider);
    }
}
