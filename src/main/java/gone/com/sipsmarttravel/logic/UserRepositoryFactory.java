package gone.com.sipsmarttravel.logic;

import android.content.Context;

import i.a.a;

public final class UserRepositoryFactory implements g.c.c_2<UserRepository> {
    private final a<Context> contextProvider;

    public UserRepositoryFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UserRepositoryFactory create(a<Context> contextProvider) {
        return new UserRepositoryFactory(contextProvider);
    }

    public static UserRepository createRepository(a<Context> contextProvider) {
        return new UserRepository(contextProvider.get());
    }

    @Override
    public UserRepository get() {
        return createRepository(this.contextProvider);
    }
}
