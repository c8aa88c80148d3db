/*
 * Koin factory lambda for the PurchaseProvider2 singleton that DataModule registers. Given the
 * resolving Scope, it builds the provider from the Android Context held by Koin and ignores the
 * definition parameters.
 */
package app.di.network;

import app.billing.purchase.PurchaseProvider2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ServiceDefinition extends Lambda implements Function2 {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters definitionParameters = (DefinitionParameters) parameters;
        // androidContext(scope) needs Koin to have been started with an Android context. Without
        // one, creating the provider fails.
        return new PurchaseProvider2(ModuleExtKt.androidContext(scope));
    }

    public ServiceDefinition() {
        super(2);
    }
}
