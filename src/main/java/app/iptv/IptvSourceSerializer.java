/*
 * Builds a sealed-class serializer for XtreamSource that picks among four subtypes: Addon,
 * M3uFile, M3uUrl and Xtream. The subclasses array and the serializers array are paired by
 * position, so adding or reordering a subtype needs the same change in both. Each call creates a
 * new serializer object.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class IptvSourceSerializer {
    public static final IptvSourceSerializer INSTANCE = new IptvSourceSerializer();

    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(XtreamSource.class);
        KClass[] subclasses = new KClass[] {
                Reflection.getOrCreateKotlinClass(Addon.class),
                Reflection.getOrCreateKotlinClass(M3uFile.class),
                Reflection.getOrCreateKotlinClass(M3uUrl.class),
                Reflection.getOrCreateKotlinClass(Xtream.class)
        };
        M3uFile m3uFile = M3uFile.INSTANCE;
        Annotation[] objectAnnotations = new Annotation[0];
        // M3uFile is a singleton, so it gets an object serializer named file that decodes to
        // M3uFile.INSTANCE, set up the same way as M3uFile's own lazy serializer.
        ObjectSerializer m3uFileSerializer = new ObjectSerializer("file", m3uFile, objectAnnotations);
        KSerializer[] subclassSerializers = new KSerializer[] {
                AddonSerializer.INSTANCE,
                m3uFileSerializer,
                M3uUrlSerializer.INSTANCE,
                XtreamSerializer.INSTANCE
        };
        Annotation[] classAnnotations = new Annotation[0];
        return new SealedClassSerializer("tv.ixdelio.app.iptv.IptvSource", baseClass,
                subclasses,
                subclassSerializers,
                classAnnotations);
    }
}
