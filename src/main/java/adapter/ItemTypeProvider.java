/*
 * Adds no members to MultiItemEntity; implementers supply only what that library interface
 * requires.
 */
package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ItemTypeProvider extends MultiItemEntity {
}
