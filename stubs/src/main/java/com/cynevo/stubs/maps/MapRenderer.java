package com.cynevo.stubs.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Google's map renderer, the Play services maps module that play-services-maps loads
 * from the device and that is not on this machine (under Robolectric getMapAsync would never answer).
 * {@link #install()} hands play-services-maps this renderer in place of the module's creator, so the
 * real SupportMapFragment, GoogleMap, Marker, CameraUpdateFactory and BitmapDescriptorFactory run
 * and the app's map screens get their map: getMapAsync answers on the main looper, the map view is a
 * plain grey panel, camera moves and marker icons are accepted, markers are kept (see
 * {@link #markers()}) and an info window can be tapped as a finger on the map would
 * ({@link #tapInfoWindow(String)}). Nothing is drawn. Used by the tests and the start command.
 */
public final class MapRenderer {
    /** A marker on the map as it was added (the app reuses its MarkerOptions, so they are copied). */
    public static final class Pin {
        public final String title;
        public final String snippet;
        public final LatLng position;
        Object tag;
        final zzaj delegate;

        Pin(MarkerOptions options) {
            title = options.getTitle();
            snippet = options.getSnippet();
            position = options.getPosition();
            delegate = proxy(zzaj.class, (p, m, a) -> switch (m.getName()) {
                case "zzm" -> title;
                case "zzl" -> snippet;
                case "zzj" -> position;
                case "zzz" -> { tag = ObjectWrapper.unwrap((IObjectWrapper) a[0]); yield null; }
                case "zzi" -> ObjectWrapper.wrap(tag);
                case "zzn" -> { PINS.remove(this); yield null; }
                case "zzE" -> p == a[0];
                case "zzg" -> System.identityHashCode(p);
                default -> empty(m.getReturnType());
            });
        }

        public Object tag() {
            return tag;
        }
    }

    private static final List<Pin> PINS = new ArrayList<>();
    private static zzad infoWindowClick;

    private MapRenderer() {
    }

    /** Makes this renderer the one play-services-maps creates its maps with; the map starts empty. */
    public static void install() throws ReflectiveOperationException {
        PINS.clear();
        infoWindowClick = null;
        Field creator = zzcc.class.getDeclaredField("zzc");
        creator.setAccessible(true);
        creator.set(null, proxy(zzf.class, (p, m, a) -> switch (m.getName()) {
            case "zze" -> proxy(ICameraUpdateFactoryDelegate.class, (q, n, b) -> ObjectWrapper.wrap(b == null ? List.of() : Arrays.asList(b)));
            case "zzj" -> proxy(zzk.class, (q, n, b) -> ObjectWrapper.wrap(b == null ? List.of() : Arrays.asList(b)));
            case "zzf" -> mapFragment((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            default -> empty(m.getReturnType());
        }));
    }

    /** The markers now on the map, in the order they were added. */
    public static List<Pin> markers() {
        return new ArrayList<>(PINS);
    }

    /** Taps the info window of the marker with this title, as a finger on the map does. */
    public static void tapInfoWindow(String title) throws Exception {
        for (Pin pin : markers()) {
            if (title.equals(pin.title)) {
                infoWindowClick.zzb(pin.delegate);
                return;
            }
        }
        throw new AssertionError("no marker " + title + " on the map");
    }

    private static IMapFragmentDelegate mapFragment(Context context) {
        IGoogleMapDelegate map = proxy(IGoogleMapDelegate.class, (p, m, a) -> switch (m.getName()) {
            case "getUiSettings" -> proxy(IUiSettingsDelegate.class, (q, n, b) -> empty(n.getReturnType()));
            case "addMarker" -> {
                Pin pin = new Pin((MarkerOptions) a[0]);
                PINS.add(pin);
                yield pin.delegate;
            }
            case "clear" -> { PINS.clear(); yield null; }
            case "setOnInfoWindowClickListener" -> { infoWindowClick = (zzad) a[0]; yield null; }
            case "setOnMapLoadedCallback" -> {
                zzap loaded = (zzap) a[0];
                if (loaded != null) main(loaded::zzb);
                yield null;
            }
            default -> empty(m.getReturnType());
        });
        return proxy(IMapFragmentDelegate.class, (p, m, a) -> switch (m.getName()) {
            case "onCreateView" -> {
                FrameLayout view = new FrameLayout(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0])).getContext());
                view.setBackgroundColor(0xFFE0E0E0);
                yield ObjectWrapper.wrap(view);
            }
            case "getMap" -> map;
            case "isReady" -> true;
            case "getMapAsync" -> {
                zzat ready = (zzat) a[0];
                main(() -> ready.zzb(map));
                yield null;
            }
            default -> empty(m.getReturnType());
        });
    }

    private interface Remote {
        void run() throws Exception;
    }

    /** Answers later on the main thread, as the renderer does. */
    private static void main(Remote call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                call.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static Object empty(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == IObjectWrapper.class) return ObjectWrapper.wrap(null);
        return null;
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return switch (m.getName()) {
                    case "equals" -> p == a[0];
                    case "hashCode" -> System.identityHashCode(p);
                    default -> type.getSimpleName() + " stand-in";
                };
            }
            return m.getName().equals("asBinder") ? null : handler.invoke(p, m, a);
        }));
    }
}
