/*
 * Adapts the shared UserStateRepository into the feature-level UserRepository that Dagger injects.
 * Each shared user state emitted upstream is mapped to the feature's own UserState and wrapped in
 * Either.Right, so this adapter never emits a UserError.
 */
package com.callevik.android.shared.bindings.user

import com.callevik.android.feature.user.domain.model.UserError
import com.callevik.android.feature.user.domain.model.UserState
import com.callevik.android.feature.user.domain.repository.UserRepository
import com.callevik.android.language.core.Either
import com.callevik.shared.user.domain.model.UserState as SharedUserState
import com.callevik.shared.user.domain.model.toLanguage
import com.callevik.shared.user.domain.repository.UserStateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Module
class UserBindings {

    @Provides
    @Singleton
    fun provideUserRepository(userStateRepository: UserStateRepository): UserRepository =
        object : UserRepository {
            override fun observeUserState(): Flow<Either<UserError, UserState>> =
                userStateRepository.observeUserState()
                    .map { userState ->
                        when (userState) {
                            // For a logged-in user, a null first or last name becomes an empty
                            // string, displayName passes through unchanged, and a null image stays
                            // null; otherwise the image is converted with toLanguage.
                            SharedUserState.Guest -> Either.Right(
                                UserState.Guest
                            )

                            is SharedUserState.LoggedIn -> Either.Right(
                                UserState.LoggedIn(
                                    firstName = userState.profile.firstName.orEmpty(),
                                    lastName = userState.profile.lastName.orEmpty(),
                                    displayName = userState.profile.displayName,
                                    image = userState.profile.image?.toLanguage()
                                )
                            )
                        }
                    }
        }
}
