package app.remote.reward

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// The reward DTOs whose companions (ClaimDtoCompanion, ProgressDtoCompanion, QuestDtoCompanion,
// RewardDtoCompanion, StreakDtoCompanion, WalletDtoCompanion) hand out their generated
// serializers. No file reads a field of them, so they carry none.

@Serializable
class ClaimDto

@Serializable
class ProgressDto

@Serializable
class QuestDto

@Serializable
class RewardDto

@Serializable
class StreakDto

@Serializable
class WalletDto

object ClaimDtoSerializer : KSerializer<ClaimDto> by ClaimDto.serializer()

object ProgressDtoSerializer : KSerializer<ProgressDto> by ProgressDto.serializer()

object QuestDtoSerializer : KSerializer<QuestDto> by QuestDto.serializer()

object RewardDtoSerializer : KSerializer<RewardDto> by RewardDto.serializer()

object StreakDtoSerializer : KSerializer<StreakDto> by StreakDto.serializer()

object WalletDtoSerializer : KSerializer<WalletDto> by WalletDto.serializer()
