package binding;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ButterKnifeClickListener extends DebouncingOnClickListener {
}
