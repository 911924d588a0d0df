/*
 * Adapts a zzfb object to the zzlj interface: each overridden method passes its arguments
 * unchanged to one method of the held delegate and returns that method's result as is. The class
 * adds no logic, checks or state of its own. The interface and delegate method names do not match,
 * so zzr goes to zzF and zzx goes to zzJ, and this listing is the only record of which delegate
 * method backs each call.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjo;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.List;
import java.util.Map;

public final class AnalyticsEventBridge implements zzlj {
    /**
     * The single target of every call. It is set once in the constructor and never replaced, and
     * it is not checked for null, so a null delegate throws NullPointerException at the first
     * forwarded call.
     */
    public final zzfb delegate;

    public AnalyticsEventBridge(zzfb zzfb) {
        this.delegate = zzfb;
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final String zzi() {
        return this.delegate.zzB();
    }

    /**
     * Both strings reach zzn in the same order, and this method makes no copy of the List it
     * returns.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final List zzq(String str, String name) {
        return this.delegate.zzn(str, name);
    }

    /**
     * The boolean is passed on untouched with both strings, and the Map comes straight back from
     * zzC.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final Map zzd(String str, String name, boolean includeInternal) {
        return this.delegate.zzC(str, name, includeInternal);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zza(String str, String name, Bundle bundle) {
        this.delegate.zzi(str, name, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzp(String str, String name, Bundle bundle) {
        this.delegate.zzm(str, name, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzm(String str) {
        this.delegate.zzu(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzn(String str) {
        this.delegate.zzv(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zze(zzjo zzjo) {
        this.delegate.zzd(zzjo);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzf(zzjp zzjp) {
        this.delegate.zzf(zzjp);
    }

    /**
     * Whatever Object zzJ returns for the int is handed back without a cast or a check.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final Object zzx(int i) {
        return this.delegate.zzJ(i);
    }

    /**
     * This four-argument form carries an extra long and goes to zzj. The three-argument zza goes
     * to zzi, and zzp goes to zzm.
     */
    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzb(String str, String name, Bundle bundle, long timestamp) {
        this.delegate.zzj(str, name, bundle, timestamp);
    }

    @Override // com.google.android.gms.measurement.internal.zzlj
    public final void zzg(zzjp zzjp) {
        this.delegate.zzg(zzjp);
    }
}
