package functions;

import io.reactivex.functions.Consumer;

public interface ValueConsumer<T> extends Consumer<T> {
}
