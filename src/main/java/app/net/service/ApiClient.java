package app.net.service;

import e.j.a.a.a.g_2;

import java.util.concurrent.TimeUnit;

import k.x;

import n.l_2;

public enum ApiClient {
	
    INSTANCE;

    private l_2 retrofit;

    ApiClient() {
    	k.h0.a logInterceptor = new k.h0.a();
    	logInterceptor.a(k.h0.a.a_2.BODY);
    	
        x.b_2 builder = new x().r();
        builder.a(15L, TimeUnit.SECONDS);
        builder.b(15L, TimeUnit.SECONDS);
        builder.c(20L, TimeUnit.SECONDS);
        builder.a(logInterceptor);
        
        x client = builder.a();

        l_2.b_2 retrofitBuilder = new l_2.b_2();
        retrofitBuilder.a("http://203.0.113.10:50021/microbus_greeting_system/");
        retrofitBuilder.a(n.o.a.a.a());
        retrofitBuilder.a(g_2.a());
        retrofitBuilder.a(client);
        retrofit = retrofitBuilder.a();
    }

    public <T> T create(final Class<T> service) {
        return retrofit.a(service);
    }
}
