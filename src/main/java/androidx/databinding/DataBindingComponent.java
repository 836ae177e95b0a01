package androidx.databinding;

/**
 * What a Gradle build generates in the app; empty, as the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
