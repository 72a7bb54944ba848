// Stands in for Tencent MMKV (com.tencent.mmkv.MMKV): its native library is built for Android devices only and
// cannot load under Robolectric. Same key-value calls, kept in the SharedPreferences of the context given to
// initialize(), so values persist for the process (and on disk). Doubles are kept as long bits, byte arrays and
// Parcelables (marshalled through a Parcel) as Base64 strings.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String id;
    private final SharedPreferences sp;

    private MMKV(String id, SharedPreferences sp) {
        this.id = id;
        this.sp = sp;
    }

    /** Returns the folder name the real library would use; the data itself goes to SharedPreferences. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode argument is ignored here, so every process gets its own copy of the store; the real
     * MMKV uses MULTI_PROCESS_MODE to share and lock one store across processes.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    public String mmapID() { return id; }

    // ---- encode ----
    public boolean encode(String key, boolean value) { return sp.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return sp.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return sp.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) { return sp.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }

    public boolean encode(String key, String value) {
        if (value == null) return removeKey(key);
        return sp.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) return removeKey(key);
        return sp.edit().putStringSet(key, new HashSet<>(value)).commit();
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) return removeKey(key);
        return sp.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return removeKey(key);
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return encode(key, p.marshall());
        } finally {
            p.recycle();
        }
    }

    // ---- decode (a missing key or a value of another type gives the default) ----
    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) {
        try { return sp.getBoolean(key, def); } catch (ClassCastException e) { return def; }
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) {
        try { return sp.getInt(key, def); } catch (ClassCastException e) { return def; }
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) {
        try { return sp.getLong(key, def); } catch (ClassCastException e) { return def; }
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float def) {
        try { return sp.getFloat(key, def); } catch (ClassCastException e) { return def; }
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double def) {
        if (!sp.contains(key)) return def;
        try { return Double.longBitsToDouble(sp.getLong(key, 0L)); } catch (ClassCastException e) { return def; }
    }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) {
        try { return sp.getString(key, def); } catch (ClassCastException e) { return def; }
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    public Set<String> decodeStringSet(String key, Set<String> def) {
        try {
            Set<String> s = sp.getStringSet(key, null);
            return s == null ? def : new HashSet<>(s);
        } catch (ClassCastException e) { return def; }
    }

    public byte[] decodeBytes(String key) {
        String s = decodeString(key, null);
        if (s == null) return null;
        try { return Base64.decode(s, Base64.NO_WRAP); } catch (IllegalArgumentException e) { return null; }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T def) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) return def;
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            T value = creator.createFromParcel(p);
            return value != null ? value : def;
        } catch (Exception e) {
            return def;
        } finally {
            p.recycle();
        }
    }

    // ---- keys ----
    public boolean containsKey(String key) { return sp.contains(key); }

    public void removeValueForKey(String key) { removeKey(key); }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor e = sp.edit();
        for (String k : keys) e.remove(k);
        e.commit();
    }

    public String[] allKeys() { return sp.getAll().keySet().toArray(new String[0]); }

    public long count() { return sp.getAll().size(); }

    public void clearAll() { sp.edit().clear().commit(); }

    private boolean removeKey(String key) { return sp.edit().remove(key).commit(); }

    // ---- SharedPreferences (the real MMKV implements it too) ----
    @Override public Map<String, ?> getAll() { return sp.getAll(); }
    @Override public String getString(String key, String defValue) { return decodeString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return decodeStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    @Override public boolean contains(String key) { return sp.contains(key); }
    /**
     * This returns the editor of the backing preferences, so its puts are stored only on commit()
     * or apply(); the real MMKV returns itself as the Editor and writes each put at once.
     */
    @Override public Editor edit() { return sp.edit(); }
    /**
     * In this stub, listeners are handed to the backing preferences and hear every change; the
     * real MMKV throws UnsupportedOperationException from both register and unregister.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { sp.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { sp.unregisterOnSharedPreferenceChangeListener(l); }
}
